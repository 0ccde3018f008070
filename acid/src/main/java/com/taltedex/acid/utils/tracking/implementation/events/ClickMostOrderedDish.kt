/*
 * Event value bundling a restaurant, one of its sections and an item; equality compares all three
 * fields.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section

data class ClickMostOrderedDish(
    val restaurant: Restaurant,
    val section: Section,
    val item: RestaurantItem,
) : Event
