/*
 * Pairs a failed-order presenter, which is bound with an order and its restaurant, with a view
 * that receives the order number and a message chosen by payment method.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant

interface OrderFailedContract {
    interface Presenter {
        fun bind(order: Order, restaurant: Restaurant)
    }

    interface View {
        fun showOrderNumber(number: String)
        fun showMessage(paymentMethod: PaymentMethod)
    }
}
