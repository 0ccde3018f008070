/*
 * Reads an address element with Simple XML. Every field is optional and nullable, so a missing
 * element leaves null, and strict = false skips elements not listed here.
 */
package com.telvinor.android.repositories.addresses.model

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * An address as the web service writes it (a restaurant's, or one of the user's address book).
 */
@Root(name = "ad", strict = false)
class Address : Serializable {
    /**
     * Element names are the service's short tags: st street, hn house number, pc postcode, tn
     * city, lat and lng coordinates, nr phone number, vc and vd the two fields read into
     * vietnamCity and vietnamDistrict.
     */
    @field:Element(name = "id", required = false) var id: String? = null
    @field:Element(name = "st", required = false) var street: String? = null
    @field:Element(name = "hn", required = false) var houseNumber: String? = null
    @field:Element(name = "pc", required = false) var postcode: String? = null
    @field:Element(name = "tn", required = false) var city: String? = null
    @field:Element(name = "lat", required = false) var latitude: Double? = null
    @field:Element(name = "lng", required = false) var longitude: Double? = null
    @field:Element(name = "nr", required = false) var phonenumber: String? = null
    @field:Element(name = "companyname", required = false) var companyName: String? = null
    @field:Element(name = "label", required = false) var label: String? = null
    /**
     * From here through stock, the fields carry delivery details beyond the street line; each one
     * stays null when its element is missing.
     */
    @field:Element(name = "accesscode", required = false) var accessCode: String? = null
    @field:Element(name = "apartmentname", required = false) var apartmentName: String? = null
    @field:Element(name = "door", required = false) var door: String? = null
    @field:Element(name = "entrance", required = false) var entrance: String? = null
    @field:Element(name = "flatnumber", required = false) var flatNumber: String? = null
    @field:Element(name = "floor", required = false) var floor: String? = null
    @field:Element(name = "intercom", required = false) var intercom: String? = null
    @field:Element(name = "stock", required = false) var stock: String? = null
    @field:Element(name = "vc", required = false) var vietnamCity: String? = null
    @field:Element(name = "vd", required = false) var vietnamDistrict: String? = null
}
