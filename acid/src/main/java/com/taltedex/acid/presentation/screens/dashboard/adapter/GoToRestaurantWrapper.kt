/*
 * Pairs the carousel's restaurants with a click callback taking a restaurant and an Int. Equality
 * and hash use only the list, so wrappers with different callbacks compare equal.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import com.taltedex.redpill.model.restaurant.Restaurant

class GoToRestaurantWrapper(
    val goToRestaurants: List<Restaurant>,
    val onClick: (Restaurant, Int) -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GoToRestaurantWrapper
        if (goToRestaurants != other.goToRestaurants) return false
        return true
    }

    override fun hashCode(): Int {
        return goToRestaurants.hashCode()
    }
}
