/*
 * Drives the pre-order checkbox and time picker during checkout. bind subscribes to the view's
 * Event stream, then syncs the checkbox and shown time with the order's existing delivery time,
 * then hands the view the times built by PreOrderTimesFactory. The restaurant and order passed to
 * bind are captured by the subscription and used for every later event. Orders with restricted
 * items are never let into the picker. unbind clears the subscriptions.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import com.taltedex.acid.domain.helpers.DateTimeUtility
import com.taltedex.acid.domain.models.order.hasRestrictedItems
import com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract.Event.PreOrderCheckBoxChecked
import com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract.Event.PreOrderCheckBoxUnchecked
import com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract.Event.PreOrderHintClicked
import com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract.Event.PreOrderTimeSelected
import com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract.Event.TimePickerDialogApproved
import com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract.Event.TimePickerDialogCanceled
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import javax.inject.Inject
import org.joda.time.DateTimeZone

class PreOrderTimePickerPresenter @Inject constructor(
    private val view: PreOrderTimePickerContract.View,
    private val preOrderTimesFactory: PreOrderTimesFactory,
    private val disposables: Disposables
) : PreOrderTimePickerContract.Presenter {
    //region Presenter
    override fun bind(restaurant: Restaurant, currentOrder: Order) {
        // Each call adds another subscription, so binding again without unbind leaves both
        // subscriptions handling events.
        listenToViewEvents(restaurant, currentOrder)
        setHintText(restaurant, currentOrder)
        setPreOrderTimes(restaurant, currentOrder)
    }

    override fun unbind() {
        disposables.clear()
    }

    private fun listenToViewEvents(restaurant: Restaurant, currentOrder: Order) {
        val subscription = view.events()
            .subscribe { event -> handle(restaurant, currentOrder, event) }

        disposables += subscription
    }

    private fun handle(restaurant: Restaurant, currentOrder: Order, event: PreOrderTimePickerContract.Event) {
        // The object cases match by equality. PreOrderTimeChanged and any other event reach the
        // else branch and are ignored.
        when (event) {
            PreOrderCheckBoxChecked -> handlePreOrderCheckboxChecked(restaurant, currentOrder)

            PreOrderCheckBoxUnchecked -> handlePreOrderCheckboxUnchecked()

            // With restricted items, the hint only shows the not-available message and leaves the
            // checkbox as it is.
            PreOrderHintClicked -> if (currentOrder.hasRestrictedItems(restaurant)) {
                view.displayPreOrderNotAvailable()
            } else {
                handlePreOrderHintClicked()
            }

            is PreOrderTimeSelected -> view.saveSelectedPreOrderTime(event.day, event.hour)

            TimePickerDialogCanceled -> handleTimePickerDialogCanceled(currentOrder)

            // Approval only shows the time; the PreOrderTimeSelected branch has already saved it.
            TimePickerDialogApproved -> view.showSelectedDeliveryTime()

            else -> Unit
        }
    }
    //endregion

    //region actions
    private fun handlePreOrderCheckboxUnchecked() {
        view.clearDeliveryTime()
        view.resetSelectedDayAndHourValues()
    }

    private fun handlePreOrderCheckboxChecked(restaurant: Restaurant, currentOrder: Order) {
        // Restricted items undo the user's tick and explain why, so pre-order stays off.
        if (currentOrder.hasRestrictedItems(restaurant)) {
            view.uncheckPreOrderCheckbox()
            view.displayPreOrderNotAvailable()
        } else {
            view.setDataForTimePicker()
            view.showTimePickerDialog()
        }
    }

    /**
     * Checks the box for the user. The restricted-items check is done by the caller before this
     * runs.
     */
    private fun handlePreOrderHintClicked() {
        view.checkPreOrderCheckBox()
        view.setDataForTimePicker()
        view.showTimePickerDialog()
    }

    private fun handleTimePickerDialogCanceled(currentOrder: Order) {
        // A null or empty delivery time both mean no time was chosen before, so cancelling turns
        // pre-order off. Otherwise the previous time stays and only the dialog closes.
        currentOrder.deliveryTime.let {
            if (it.isNullOrEmpty()) {
                view.uncheckPreOrderCheckbox()
            } else {
                view.dismissTimePickerDialog()
            }
        }
    }
    //endregion

    private fun setHintText(restaurant: Restaurant, currentOrder: Order) {
        currentOrder.deliveryTime.let {
            if (it.isNullOrEmpty()) {
                view.uncheckPreOrderCheckbox()
                view.clearDeliveryTime()
            } else {
                val restaurantTimeZone = restaurant.timezone
                // Saves the order's day and hour in the view before checking the box and showing
                // them.
                extractDeliveryTime(it, restaurantTimeZone)
                view.checkPreOrderCheckBox()
                view.showSelectedDeliveryTime()
            }
        }
    }

    private fun setPreOrderTimes(restaurant: Restaurant, currentOrder: Order) {
        // Times are always pushed. The selection is reset only when the order has no delivery
        // time, so the one saved by setHintText survives.
        view.setPreOrderTimes(preOrderTimesFactory.from(restaurant))
        currentOrder.deliveryTime.let {
            if (it.isNullOrEmpty())
                view.resetSelectedDayAndHourValues()
        }
    }

    private fun extractDeliveryTime(deliveryTime: String, restaurantTimeZone:String) {
        preOrderTimesFactory.apply {

            // Parses the stored string as UTC and shifts it into the restaurant zone. For example,
            // 23:30 UTC in a zone two hours ahead becomes 01:30 the next day. Joda's forID throws
            // on an unknown zone ID.
            val deliveryDateTime = DateTimeUtility.fromUTCStringToUTCDateTime(deliveryTime)
                .toDateTime(DateTimeZone.forID(restaurantTimeZone))

            view.saveSelectedPreOrderTime(toDeliveryDay(deliveryDateTime), toDeliveryHour(deliveryDateTime))
        }
    }
}
