/*
 * Event bundling a PaymentMethod with a Restaurant and an Order, all three non-null.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant

internal data class SelectPaymentMethod(val paymentMethod: PaymentMethod, val restaurant: Restaurant, val order: Order) : Event
