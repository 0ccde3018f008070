/*
 * Pairs a restaurant with an enum group value.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import com.taltedex.redpill.model.restaurant.Restaurant

data class RestaurantWithGroup <G : Enum<G>> (
    val restaurant: Restaurant,
    val group: G
) {
    /**
     * Lowercased enum constant name, computed once at construction.
     */
    val trackingLabel = group.name.toLowerCase()
}
