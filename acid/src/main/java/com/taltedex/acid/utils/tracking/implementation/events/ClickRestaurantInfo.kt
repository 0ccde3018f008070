/*
 * Event holding only a restaurant; equal instances need equal restaurants.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant

data class ClickRestaurantInfo(
        val restaurant: Restaurant,
) : Event
