/*
 * Represents a restaurant-list location chosen from a location tree and identified by its tree
 * node.
 */
package com.telvinor.android.repositories.location.model

data class LocationTreeRestaurantListLocation(
    override val formattedAddress: String,
    val nodeId: String,
    override val latitude: Double?,
    override val longitude: Double?,
    override val nominatim: Nominatim? = null
) : RestaurantListLocation() {

    /**
     * The inherited id is the tree node's id.
     */
    override val id: String
        get() = nodeId
}
