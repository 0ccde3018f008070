/*
 * Splits the past-order status screen into two parts: the presenter picks the texts by status, and
 * the view renders the number, order time, a description with an optional color, and the delivery
 * time.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder

import android.support.annotation.ColorRes
import android.support.annotation.StringRes

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

interface PastOrderStatusContract {
    interface Presenter {
        fun bind(order: Order, restaurant: Restaurant, orderStatus: PastOrderStatusView.OrderStatus)
    }

    interface View {
        fun showOrderNumber (number: String)
        fun showOrderTime (order: Order)
        fun showStatusDescription (@StringRes stringId: Int)
        fun setStatusDescriptionColor (@ColorRes colorId: Int)
        fun showDeliveryTimeSection ()

        /**
         * Expected time is used for preorders and estimated time for other orders.
         */
        fun showExpectedDeliveryTime (order: Order)
        fun showEstimatedDeliveryTime(order: Order)
    }
}
