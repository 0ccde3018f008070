package com.telvinor.android.repository.deliveryarea

/** The delivery area request; also the key of its memory cache. */
data class DeliveryAreaRequestParameters(
    val countryIso: String,
    val language: String,
    val restaurantId: String,
    val postcode: String?,
    val latitude: Double?,
    val longitude: Double?
)
