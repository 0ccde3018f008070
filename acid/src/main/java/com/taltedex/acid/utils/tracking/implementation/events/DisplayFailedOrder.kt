/*
 * Event value holding an order and a free-text reason string, neither of which may be null.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order

data class DisplayFailedOrder(val order: Order, val reason: String) : Event
