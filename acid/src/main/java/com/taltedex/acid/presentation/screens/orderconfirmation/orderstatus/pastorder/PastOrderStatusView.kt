/*
 * Android view for a past order's status that inflates its layout and injects a presenter when
 * constructed. bind() delegates to that presenter, which calls back into the show and set methods
 * below. Times are rendered from millisecond values using the DateFormat patterns held in the
 * companion object.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder

import android.annotation.SuppressLint
import android.content.Context
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.domain.models.order.arrivingAtMillis
import com.taltedex.acid.domain.models.order.orderedAtMillis
import com.taltedex.acid.domain.models.order.submittedAtMillis
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_past_order_status.*

class PastOrderStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), PastOrderStatusContract.View {

    init {
        inflate(context, R.layout.view_past_order_status, this)
        AcidApplication.getScopedGraph(PastOrderStatusModule(this)).inject(this)
    }

    // This has no initializer, so declaring it after the init block keeps the value set by
    // injection.
    @Inject
    lateinit var presenter: PastOrderStatusContract.Presenter;

    fun bind(order: Order, restaurant: Restaurant, status: OrderStatus) {
        presenter.bind(order, restaurant, status)
    }

    override fun showOrderNumber(number: String) {
        past_order_status_order_number.text = resources.getString(
            R.string.past_order_status_order_number_formatted,
            number
        )
    }

    override fun showOrderTime(order: Order) {
        // Falls back to the submitted time when orderedAt is null or empty.
        val millis = if (order.orderedAt.isNullOrEmpty()) order.submittedAtMillis() else order.orderedAtMillis()
        past_order_status_order_time.text = DateFormat.format(DATE_TIME, millis)
    }

    override fun showStatusDescription(@StringRes stringId: Int) {
        past_order_status_order.text = resources.getString(stringId)
    }

    override fun setStatusDescriptionColor(@ColorRes colorId: Int) {
        past_order_status_order
            .setTextColor(ContextCompat.getColor(context, colorId))
    }

    override fun showDeliveryTimeSection() {
        past_order_delivery_time_group.visibility = View.VISIBLE
    }

    // Shows arrivingAt with both date and time.
    override fun showExpectedDeliveryTime(order: Order) {
        past_order_status_delivery_time.text = DateFormat.format(DATE_TIME, order.arrivingAtMillis())
    }

    // The suppression covers the hard-coded comma and dash that join the parts.
    @SuppressLint("SetTextI18n")
    override fun showEstimatedDeliveryTime(order: Order) {
        // Builds text shaped like "<date>, <min> - <max>". The date comes from arrivingAt, and the
        // two bounds come from arrivingAtMin and arrivingAtMax as formatted by DeliveryTimeHelper.
        val date = DateFormat.format(DATE, order.arrivingAtMillis())
        val minDeliveryTime = DeliveryTimeHelper.format(DeliveryTimeHelper.asDateTime(order.arrivingAtMin))
        val maxDeliveryTime = DeliveryTimeHelper.format(DeliveryTimeHelper.asDateTime(order.arrivingAtMax))

        past_order_status_delivery_time.text =
            "$date, $minDeliveryTime - $maxDeliveryTime"
    }

    companion object {
        /**
         * Date only, used in front of the estimated range.
         */
        private const val DATE = "dd.MM.yyyy"
        /**
         * Day, month and year followed by hour and minutes, used for the order time and the
         * expected delivery time.
         */
        private const val DATE_TIME = "dd.MM.yyyy, k:mm"
    }

    // Chosen by the caller and switched on by the presenter to pick the description and whether
    // the delivery section shows.
    enum class OrderStatus { AwaitsConfirmation, Confirmed, Failed }
}
