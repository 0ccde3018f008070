/*
 * Immutable Event value pairing a Restaurant with an OrderItem that may be null.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Restaurant

internal data class RemoveItemFromCart(val restaurant: Restaurant, val item: OrderItem?) : Event
