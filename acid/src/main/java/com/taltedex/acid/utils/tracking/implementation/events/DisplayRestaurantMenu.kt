/*
 * Tracking event wrapping one restaurant; data-class equality compares only that restaurant.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant

data class DisplayRestaurantMenu(val restaurant: Restaurant) : Event
