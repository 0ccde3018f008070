/*
 * Event value pairing a restaurant with a restaurant item; data-class equality and copy use both
 * fields.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem

data class DisplayDishDetail(val restaurant: Restaurant, val item: RestaurantItem) : Event
