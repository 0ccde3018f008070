/*
 * Passes a failed order to the view: the number is built from both the order and its restaurant,
 * and the raw payment method is handed over so the view picks the message text itself.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed

import com.taltedex.acid.domain.models.order.getOrderNumber
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

class OrderFailedPresenter @Inject constructor(
    private val view: OrderFailedContract.View
) : OrderFailedContract.Presenter {

    override fun bind(order: Order, restaurant: Restaurant) = with(view) {
        showOrderNumber(order.getOrderNumber(restaurant))
        showMessage(order.paymentMethod)
    }
}
