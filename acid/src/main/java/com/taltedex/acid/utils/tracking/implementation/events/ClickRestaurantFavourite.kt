/*
 * Event value wrapping one restaurant; data class equality depends on it alone.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant

data class ClickRestaurantFavourite(
        val restaurant: Restaurant,
) : Event
