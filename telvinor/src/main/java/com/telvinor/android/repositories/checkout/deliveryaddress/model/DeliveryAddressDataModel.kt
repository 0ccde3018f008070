package com.telvinor.android.repositories.checkout.deliveryaddress.model

/**
 * The delivery address entered at checkout for one delivery area of a country; extras holds the
 * country's additional address fields (floor, door, entrance, ...) by name.
 */
data class DeliveryAddressDataModel(
    val deliveryAreaId: String,
    val countryIso: String,
    val streetAndHouseNumber: String,
    val postcode: String?,
    val city: String,
    val companyName: String?,
    val latitude: Double?,
    val longitude: Double?,
    val extras: Map<String, String> = emptyMap()
)
