/*
 * Holds a checkout delivery address. The street and house number and the city are required, while
 * the id, the postcode and every building-access detail default to null.
 */
package com.telvinor.android.domain.checkoutform.deliveryaddress

data class DeliveryAddress(
    val userAddressId: String? = null,
    val streetAndHouseNumber: StreetAndHouseNumber,
    val postcode: Postcode? = null,
    val city: City,
    val accessCode: String? = null,
    val apartmentName: String? = null,
    val door: String? = null,
    val entrance: String? = null,
    val flatNumber: String? = null,
    val floor: String? = null,
    val intercom: String? = null,
    val stock: String? = null,
    val companyName: String? = null
)
