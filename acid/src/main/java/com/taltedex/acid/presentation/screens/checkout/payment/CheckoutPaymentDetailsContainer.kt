/*
 * Groups the restaurant, saved payment methods, user session, current order and Payback
 * configuration into one immutable value, with the equality and copy support that a data class
 * provides.
 */
package com.taltedex.acid.presentation.screens.checkout.payment

import com.taltedex.acid.domain.payback.Payback
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.user.UserSession

data class CheckoutPaymentDetailsContainer(
    val restaurant: Restaurant,
    val savedPayments: List<SavedPaymentMethod>,
    val session: UserSession,
    val currentOrder: Order,
    val paybackConfig: Payback
)
