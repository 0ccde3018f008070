/*
 * Event value with a restaurant, group name and position; the position is stored without any range
 * check.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant

data class ClickRestaurant(
    val restaurant: Restaurant,
    val groupName: String,
    val position: Int,
) : Event
