/*
 * Maps the legacy user XML with Simple XML, skipping unknown elements; of all the elements read,
 * only an address's id is required.
 */
package com.telvinor.android.repositories.addresses.fallback

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The web service's answer with the user's saved addresses.
 */
@Root(name = "cs", strict = false)
class UserInfoLegacy : RequestResult() {
    @field:Element(name = "fn", required = false)
    var firstName: String? = null

    @field:Element(name = "ln", required = false)
    var lastName: String? = null

    /**
     * inline = true reads the ad elements as direct children of the root, with no wrapping list
     * element; when there are none, the list stays empty.
     */
    @field:ElementList(entry = "ad", inline = true, required = false)
    var addresses: MutableList<AddressLegacy> = mutableListOf()

    @Root(name = "ad", strict = false)
    class AddressLegacy : Serializable {
        // The only required element: an address element without an id makes parsing fail.
        @field:Element(name = "id") var id = ""
        @field:Element(name = "st", required = false) var street = ""
        // Unlike street, postcode and city, which default to empty text, house number, coordinates
        // and company name stay null when absent.
        @field:Element(name = "hn", required = false) var houseNumber: String? = null
        @field:Element(name = "pc", required = false) var postcode = ""
        @field:Element(name = "tn", required = false) var city = ""
        @field:Element(name = "lat", required = false) var latitude: Double? = null
        @field:Element(name = "lng", required = false) var longitude: Double? = null
        @field:Element(name = "companyname", required = false) var companyName: String? = null
    }
}
