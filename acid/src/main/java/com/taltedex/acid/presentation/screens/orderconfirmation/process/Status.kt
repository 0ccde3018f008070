/*
 * Models the states an order can be in on the confirmation screen as a closed set, so a `when`
 * over it must handle all five. Every state except Error carries the order and its restaurant.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.process

import com.taltedex.acid.domain.payback.Payback
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

sealed class Status {
    data class Dispatched(val order: Order,
                          val restaurant: Restaurant) : Status()
    data class Failed(val order: Order,
                      val restaurant: Restaurant) : Status()

    data class Confirmed(val order: Order,
                         val restaurant: Restaurant) : Status()

    /**
     * Only this state also carries a Payback alongside the order and restaurant.
     */
    data class AwaitingConfirmation(val order: Order,
                                    val restaurant: Restaurant,
                                    val payback: Payback) : Status()

    /**
     * Holds just the throwable, with no order or restaurant attached.
     */
    data class Error(val exception: Throwable) : Status()
}
