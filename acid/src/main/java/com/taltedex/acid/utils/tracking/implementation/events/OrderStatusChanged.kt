/*
 * Event carrying an order's new Order.Status and its estimated time, which is kept as a String.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order

data class OrderStatusChanged(
    val status: Order.Status,
    val estimatedTime: String
) : Event
