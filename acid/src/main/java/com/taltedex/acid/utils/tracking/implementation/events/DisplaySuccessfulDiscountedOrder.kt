/*
 * Tracking event pairing an order with its restaurant; both fields are required and non-null.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

data class DisplaySuccessfulDiscountedOrder(val order: Order, val restaurant: Restaurant) : Event
