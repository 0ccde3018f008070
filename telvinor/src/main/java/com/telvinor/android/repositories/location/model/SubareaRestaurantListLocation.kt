package com.telvinor.android.repositories.location.model

/**
 * A part of a postcode's delivery area that the user picked when the postcode alone was ambiguous.
 */
data class SubareaRestaurantListLocation(
    override val deliveryAreaId: String,
    val parentAreaId: String,
    override val deliveryAreaName: String,
    override val postcode: String?,
    override val latitude: Double?,
    override val longitude: Double?,
    override val nominatim: Nominatim? = null
) : RestaurantListLocation() {
    override val id: String
        get() = deliveryAreaId
    override val formattedAddress: String
        get() = listOfNotNull(postcode, deliveryAreaName).joinToString(" ")
}
