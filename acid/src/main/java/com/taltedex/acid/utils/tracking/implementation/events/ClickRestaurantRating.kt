/*
 * Single-field Event for a restaurant; toString and hashCode derive from it.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant

data class ClickRestaurantRating(
        val restaurant: Restaurant,
) : Event
