/*
 * Declares the view and presenter pair for an order still awaiting confirmation: the presenter's
 * bind takes the order and its restaurant, and the view shows a title and an order number.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

interface OrderAwaitsConfirmationContract {

    interface View {
        fun showTitle(
            restaurantName: String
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
