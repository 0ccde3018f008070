/*
 * Event value holding an order and a restaurant; as a data class, equality compares both fields.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

data class DisplayCheckout(val order: Order, val restaurant: Restaurant) : Event
