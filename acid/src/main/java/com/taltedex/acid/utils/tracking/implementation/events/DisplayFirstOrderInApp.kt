/*
 * Event value wrapping a single order; data-class equality, hashing and copy are based on it.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order

data class DisplayFirstOrderInApp(val order: Order) : Event
