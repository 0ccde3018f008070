/*
 * Event value pairing an order with a restaurant; both are required and non-null.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

data class ClickPay(
    val order: Order,
    val restaurant: Restaurant,
) : Event
