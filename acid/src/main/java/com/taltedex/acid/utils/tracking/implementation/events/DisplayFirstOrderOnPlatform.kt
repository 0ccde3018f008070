/*
 * Event value wrapping a single order; it has the same shape as DisplayFirstOrderInApp but is a
 * distinct type.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order

data class DisplayFirstOrderOnPlatform(val order: Order) : Event
