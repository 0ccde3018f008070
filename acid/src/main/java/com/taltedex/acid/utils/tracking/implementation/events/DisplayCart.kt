/*
 * Event pairing a Restaurant with an Order; equality and hashing delegate to both models.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

data class DisplayCart(
    val restaurant: Restaurant,
    val order: Order,
) : Event
