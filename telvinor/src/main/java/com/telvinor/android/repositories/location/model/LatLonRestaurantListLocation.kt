package com.telvinor.android.repositories.location.model

/**
 * A location searched by its coordinates, for countries whose delivery areas are polygons.
 */
data class LatLonRestaurantListLocation(
    val address: String,
    override val postcode: String?,
    override val latitude: Double?,
    override val longitude: Double?,
    override val nominatim: Nominatim? = null
) : RestaurantListLocation() {
    override val id: String
        get() = "$latitude,$longitude"
    override val formattedAddress: String
        get() = address
}
