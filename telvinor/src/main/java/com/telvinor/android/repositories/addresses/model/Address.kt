package com.telvinor.android.repositories.addresses.model

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * An address as the web service writes it (a restaurant's, or one of the user's address book).
 */
@Root(name = "ad", strict = false)
class Address : Serializable {
    @Element(name = "id", required = false) var id: String? = null
    @Element(name = "st", required = false) var street: String? = null
    @Element(name = "hn", required = false) var houseNumber: String? = null
    @Element(name = "pc", required = false) var postcode: String? = null
    @Element(name = "tn", required = false) var city: String? = null
    @Element(name = "lat", required = false) var latitude: Double? = null
    @Element(name = "lng", required = false) var longitude: Double? = null
    @Element(name = "nr", required = false) var phonenumber: String? = null
    @Element(name = "companyname", required = false) var companyName: String? = null
    @Element(name = "label", required = false) var label: String? = null
    @Element(name = "accesscode", required = false) var accessCode: String? = null
    @Element(name = "apartmentname", required = false) var apartmentName: String? = null
    @Element(name = "door", required = false) var door: String? = null
    @Element(name = "entrance", required = false) var entrance: String? = null
    @Element(name = "flatnumber", required = false) var flatNumber: String? = null
    @Element(name = "floor", required = false) var floor: String? = null
    @Element(name = "intercom", required = false) var intercom: String? = null
    @Element(name = "stock", required = false) var stock: String? = null
    @Element(name = "vc", required = false) var vietnamCity: String? = null
    @Element(name = "vd", required = false) var vietnamDistrict: String? = null
}
