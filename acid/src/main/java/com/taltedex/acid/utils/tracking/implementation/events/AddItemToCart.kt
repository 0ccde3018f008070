/*
 * Event tracked when an item is added to a cart, with the restaurant, order item and restaurant
 * item.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem

/**
 * The section may be null; the error codes list is required but may be empty.
 */
data class AddItemToCart(
        val restaurant: Restaurant,
        val item: OrderItem,
        val restaurantItem: RestaurantItem,
        val section: String?,
        val errorCodes: List<Int>) : Event
