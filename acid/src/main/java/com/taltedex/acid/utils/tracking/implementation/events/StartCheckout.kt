/*
 * Event pairing a non-null Order with a Restaurant, compared field by field as a data class.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

internal data class StartCheckout(val order: Order, val restaurant: Restaurant) : Event
