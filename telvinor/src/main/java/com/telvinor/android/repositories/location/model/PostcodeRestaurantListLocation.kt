package com.telvinor.android.repositories.location.model

/**
 * A location searched by its postcode; the postcode identifies it.
 */
data class PostcodeRestaurantListLocation(
    val address: String,
    override val postcode: String?,
    override val latitude: Double?,
    override val longitude: Double?,
    override val nominatim: Nominatim? = null
) : RestaurantListLocation() {
    override val id: String
        get() = postcode ?: address
    override val formattedAddress: String
        get() = address
}
