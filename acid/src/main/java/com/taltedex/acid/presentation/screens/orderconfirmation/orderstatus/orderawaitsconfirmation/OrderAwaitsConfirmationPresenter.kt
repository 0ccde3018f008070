/*
 * Turns an order and its restaurant into text for the awaiting-confirmation view, in two calls
 * back into the view: the restaurant name as the title, then the order number.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation

import com.taltedex.acid.domain.models.order.getOrderNumber
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

class OrderAwaitsConfirmationPresenter @Inject constructor(
    private val view: OrderAwaitsConfirmationContract.View
) : OrderAwaitsConfirmationContract.Presenter {

    override fun bind(order: Order, restaurant: Restaurant) {
        view.showTitle(restaurant.name)
        // The order number comes from getOrderNumber, which takes the restaurant as input, so the
        // text depends on which restaurant is passed in.
        view.showOrderNumber(
            order.getOrderNumber(restaurant)
        )
    }
}
