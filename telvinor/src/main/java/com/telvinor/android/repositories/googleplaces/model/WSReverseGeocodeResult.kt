/*
 * Simple XML model of the web service's reverse geocode reply. Parsing is non-strict, so unknown
 * elements are ignored, and every address field is optional.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The web service's address for a coordinate.
 */
@Root(name = "reversegeocode", strict = false)
class WSReverseGeocodeResult : RequestResult() {
    /**
     * Each element is optional, so a reply with no street or house number leaves that property
     * null.
     */
    @field:Element(name = "street", required = false)
    var street: String? = null

    @field:Element(name = "housenumber", required = false)
    var houseNumber: String? = null

    @field:Element(name = "postcode", required = false)
    var postcode: String? = null

    @field:Element(name = "city", required = false)
    var city: String? = null

    @field:Element(name = "formattedaddress", required = false)
    var formattedAddress: String? = null
}
