/*
 * Turns an order and its status into view calls. The number and order time are always shown, and
 * then one branch per OrderStatus sets the description. The helpers are View extensions so they
 * can run inside with(view).
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder

import com.taltedex.acid.R
import com.taltedex.acid.domain.models.order.getOrderNumber
import com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusContract.View
import com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusView.OrderStatus.AwaitsConfirmation
import com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusView.OrderStatus.Confirmed
import com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusView.OrderStatus.Failed
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

class PastOrderStatusPresenter @Inject constructor(
    private val view: PastOrderStatusContract.View
) : PastOrderStatusContract.Presenter {

    override fun bind(
        order: Order,
        restaurant: Restaurant,
        orderStatus: PastOrderStatusView.OrderStatus) =
        with(view) {
            showOrderNumber(order.getOrderNumber(restaurant))
            showOrderTime(order)

            // Only Confirmed reveals the delivery time section. AwaitsConfirmation sets just the
            // text and leaves the color and the delivery section untouched.
            when(orderStatus) {
                AwaitsConfirmation -> handleAwaitsConfirmationStatus()
                Confirmed -> handleConfirmedStatus(order)
                Failed -> handleFailedStatus()
            }
        }

    /**
     * Failed is the only status that recolors the description.
     */
    private fun View.handleFailedStatus() {
        showStatusDescription(R.string.past_order_status_failed)
        setStatusDescriptionColor(R.color.order_confirmation_past_order_failed_case)
    }

    private fun View.handleAwaitsConfirmationStatus() {
        showStatusDescription(R.string.past_order_status_awaits_confirmation)
    }

    private fun View.handleConfirmedStatus(order: Order) {
        showDeliveryTimeSection()
        // A preorder shows a single expected arrival date and time. Any other order shows a date
        // plus a min-max window.
        if (order.isPreorder) {
            showStatusDescription(R.string.past_order_status_preorder_confirmed)
            showExpectedDeliveryTime(order)
        } else {
            showStatusDescription(R.string.past_order_status_preorder_approved)
            showEstimatedDeliveryTime(order)
        }
    }
}
