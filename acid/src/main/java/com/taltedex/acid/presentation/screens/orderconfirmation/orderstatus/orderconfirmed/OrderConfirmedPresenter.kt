/*
 * Fills the confirmed-order view from an order and its restaurant. bind shows the order number
 * first and then branches on isPreorder. A preorder gets the preorder title and an expected time
 * prefixed with today or tomorrow. Any other order gets the regular title and an arrivingAtMin to
 * arrivingAtMax range, and a marketing event is sent with the order status and the minutes until
 * arrivingAt.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed

import com.taltedex.acid.R
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.domain.models.order.getOrderNumber
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class OrderConfirmedPresenter @Inject constructor(
    private val view: OrderConfirmedContract.View,
    private val resourceDelegate: ResourcesDelegate,
    private val marketingTracker: MarketingTracker
) : OrderConfirmedContract.Presenter {

    override fun bind(order: Order, restaurant: Restaurant) {

        view.showOrderNumber(
            order.getOrderNumber(restaurant)
        )
        if (order.isPreorder) {
            view.showPreorderTitle(restaurant.name)
            showExpectedDeliveryTime(order)
        } else {
            view.showTitle(restaurant.name)
            showEstimatedDeliveryTime(order)
            trackOrderStatus(order)
        }
    }

    private fun trackOrderStatus(order: Order) {
        val arrivingAt = DeliveryTimeHelper.asDateTime(order.arrivingAt)
        marketingTracker.trackOrderStatusChanged(order.status, minutesTillArrival(arrivingAt).toString())
    }

    /**
     * Integer division truncates, so an arrival 90,500 ms away gives 1, and an arrival already in
     * the past gives zero or a negative count.
     */
    private fun minutesTillArrival(arrivalTime: DateTime): Long =
        (arrivalTime.millis - DateTime.now().millis) / 60000

    private fun showExpectedDeliveryTime(order: Order) {
        val prefix = if (isTomorrow(order)) {
            resourceDelegate.getString(R.string.order_confirmation_tomorrow)
        } else {
            resourceDelegate.getString(R.string.order_confirmation_today)
        }
        // Produces the today or tomorrow string, then a comma and a space, then the formatted
        // arrivingAt time.
        view.showExpectedDeliveryTime("$prefix, ${DeliveryTimeHelper.format(DeliveryTimeHelper.asDateTime(order.arrivingAt))}")
    }

    /**
     * Only a day difference of exactly 1 counts as tomorrow. Any other result, such as 0 or 2,
     * falls back to the today prefix. The current time is taken in UTC.
     */
    private fun isTomorrow(order: Order): Boolean = 1L == DeliveryTimeHelper.daysInBetween(
        DeliveryTimeHelper.asDateTime(order.arrivingAt),
        DateTime(DateTimeZone.UTC)
    )

    private fun showEstimatedDeliveryTime(order: Order) {
        val timeFrom = DeliveryTimeHelper.asDateTime(order.arrivingAtMin)
        val timeTo = DeliveryTimeHelper.asDateTime(order.arrivingAtMax)

        val formattedTimeFrom = DeliveryTimeHelper.format(timeFrom)
        val formattedTimeTo = DeliveryTimeHelper.format(timeTo)

        // Each end is formatted on its own, then the two are joined with a spaced hyphen.
        view.showEstimatedDeliveryTime("$formattedTimeFrom - $formattedTimeTo")
    }
}
