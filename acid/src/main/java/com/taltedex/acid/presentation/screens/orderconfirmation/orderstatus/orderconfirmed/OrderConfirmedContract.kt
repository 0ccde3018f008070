/*
 * Declares the confirmed-order view and presenter. The presenter's bind picks between a regular
 * and a preorder title and between an estimated time and an expected delivery time, and also shows
 * the order number.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

interface OrderConfirmedContract {

    interface View {
        fun showTitle(
            restaurantName: String
        )

        fun showPreorderTitle(
            restaurantName: String
        )

        fun showEstimatedDeliveryTime(
            deliveryTime: String
        )
        fun showExpectedDeliveryTime(
            deliveryTime: String
        )

        fun showOrderNumber(
            number: String
        )
    }

    interface Presenter {
        fun bind(
            order: Order,
            restaurant: Restaurant
        )
    }
}
