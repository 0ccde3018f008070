/*
 * A FrameLayout that inflates its layout, gets its presenter from a graph scoped to this view, and
 * hands its bind calls to that presenter. The presenter then calls back into showTitle and
 * showOrderNumber to fill the two text fields.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_order_await_confirmation.view.*

class OrderAwaitsConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OrderAwaitsConfirmationContract.View {

    // Assigned by the injection call in init, so it is set once construction completes.
    @Inject lateinit var presenter: OrderAwaitsConfirmationContract.Presenter

    init {
        inflate(context, R.layout.view_order_await_confirmation, this)
        // The module is built around this view, so the injected presenter sends its show calls
        // back to this same instance.
        AcidApplication.getScopedGraph(OrderAwaitsConfirmationModule(this)).inject(this)
    }

    fun bind(order: Order, restaurant: Restaurant) {
        presenter.bind(order, restaurant)
    }

    // Both show methods put the value into a format string resource as its only argument, rather
    // than showing the raw value.
    override fun showTitle(restaurantName: String) {
        view_order_sent_title.text = resources.getString(
            R.string.order_confirmation_your_order_has_been_placed,
            restaurantName
        )
    }

    override fun showOrderNumber(number: String) {
        view_order_sent_number.text = resources.getString(
            R.string.order_confirmation_order_number,
            number
        )
    }
}
