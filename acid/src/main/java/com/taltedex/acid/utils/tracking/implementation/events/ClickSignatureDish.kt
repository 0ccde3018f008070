/*
 * Same fields as ClickMostOrderedDish but a separate type, so instances of the two are never
 * equal.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section

data class ClickSignatureDish(
    val restaurant: Restaurant,
    val section: Section,
    val item: RestaurantItem,
) : Event
