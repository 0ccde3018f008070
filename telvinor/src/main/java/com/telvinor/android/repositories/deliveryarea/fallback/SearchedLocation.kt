package com.telvinor.android.repositories.deliveryarea.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unknown child elements are ignored because strict is false. Each optional field stays an empty
 * string when its element is absent, so a missing element and an empty one read the same.
 */
@Root(name = "cp", strict = false)
class SearchedLocation {

    /** Street */
    @field:Element(name = "da", required = false)
    var deliveryAreaId: String? = null

    @field:Element(name = "ps", required = false)
    var street = ""

    /** City */
    @field:Element(name = "pt", required = false)
    var city = ""

    /** Township District */
    @field:Element(name = "ptd", required = false)
    var postcode = ""

    /** Id of city (Vietnam only) */
    @field:Element(name = "va", required = false)
    var vietnamCityId = ""

    /** Name of city (Vietnam only) */
    @field:Element(name = "vc", required = false)
    var vietnamCityName = ""

    /** Id of township district (Vietnam only) */
    @field:Element(name = "vi", required = false)
    var vietnamDistrictId = ""

    /** Name of township district (Vietnam only) */
    @field:Element(name = "vd", required = false)
    var vietnamDistrictName = ""

}
