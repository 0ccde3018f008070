/*
 * Custom layout for a failed order that inflates its layout and injects a presenter when
 * constructed. bind() passes the order and restaurant to that presenter, which calls back
 * showOrderNumber and showMessage. Clicks on the find-another-restaurant button are exposed as an
 * Event stream for the hosting screen.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.widget.FrameLayout

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Cash
import com.taltedex.redpill.model.restaurant.Credit
import com.taltedex.redpill.model.restaurant.Ec
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Paypal
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.Sofort
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_order_failed.*

class OrderFailedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), OrderFailedContract.View {

    init {
        inflate(context, R.layout.view_order_failed, this)
        // Injection runs here, so presenter is set before any bind() call. Inflation comes first,
        // so the child views exist by the time the presenter calls back.
        AcidApplication.getScopedGraph(OrderFailedViewModule(this)).inject(this)
    }

    // This has no initializer, so declaring it after the init block does not overwrite the value
    // set by injection.
    @Inject
    lateinit var presenter: OrderFailedContract.Presenter

    // Each button click becomes one FindAnotherRestaurantClicked event.
    fun events(): Observable<Event> = RxView.clicks(view_order_failed_find_another_restaurant)
        .map { Event.FindAnotherRestaurantClicked }

    fun bind(order: Order, restaurant: Restaurant) = presenter.bind(order, restaurant)

    override fun showOrderNumber(number: String) {
        view_order_failed_number.text = resources.getString(
            R.string.order_confirmation_order_number, number)
    }

    override fun showMessage(paymentMethod: PaymentMethod) {

        // Cash and Ec share one message. Any payment method other than the five listed makes this
        // throw IllegalStateException, so a new method needs its own branch here.
        @StringRes val messageId = when(paymentMethod) {
            Cash, Ec -> R.string.order_confirmation_failed_order_cash_ec_message
            Paypal -> R.string.order_confirmation_failed_order_paypal_message
            Credit -> R.string.order_confirmation_failed_order_credit_message
            Sofort -> R.string.order_confirmation_failed_order_sofort_message

            else -> throw IllegalStateException("Unexpected payment method received")
        }

        view_order_failed_text.text = resources.getString(messageId)
    }

    sealed class Event {
        object FindAnotherRestaurantClicked : Event()
    }
}
