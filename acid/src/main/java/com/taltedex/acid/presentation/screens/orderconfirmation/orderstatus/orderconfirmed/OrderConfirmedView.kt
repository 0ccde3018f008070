/*
 * A FrameLayout for the confirmed-order section. It inflates its layout, injects its presenter
 * from a graph scoped to this view, and passes bind calls to that presenter. The presenter then
 * fills the title, message, time and number text fields through the show methods.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.view.getString
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_order_confirmed.view.*

class OrderConfirmedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OrderConfirmedContract.View {

    @Inject lateinit var presenter: OrderConfirmedContract.Presenter

    init {
        inflate(context, R.layout.view_order_confirmed, this)
        // The module is given this view, so the presenter's show calls land back on this instance.
        AcidApplication.getScopedGraph(OrderConfirmedModule(this)).inject(this)
    }

    fun bind(order: Order, restaurant: Restaurant) {
        presenter.bind(order, restaurant)
    }

    override fun showPreorderTitle(restaurantName: String) {
        // This method and showTitle write the same title field, and the presenter calls only one
        // of them per bind.
        view_order_confirmed_title.text = getString(R.string.order_confirmation_thanks_for_preordering, restaurantName)
    }

    override fun showTitle(restaurantName: String) {
        view_order_confirmed_title.text = getString(R.string.order_confirmation_your_order_is_being_prepared, restaurantName)
    }

    override fun showEstimatedDeliveryTime(deliveryTime: String) {
        // Both delivery-time methods set the message label to a fixed string. They put the
        // caller's already formatted time into the time field unchanged.
        view_order_confirmed_message.text = getString(R.string.order_confirmation_estimated_delivery_time)
        view_order_confirmed_time.text = deliveryTime
    }

    override fun showExpectedDeliveryTime(deliveryTime: String) {
        view_order_confirmed_message.text = getString(R.string.order_confirmation_expected_delivery_time)
        view_order_confirmed_time.text = deliveryTime
    }

    override fun showOrderNumber(number: String) {
        // Uses resources.getString with the number as the format argument, the same way the
        // awaiting-confirmation view does.
        view_order_confirmed_number.text = resources.getString(
            R.string.order_confirmation_order_number,
            number
        )
    }
}
