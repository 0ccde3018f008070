/*
 * Defines the view–presenter contract for the pre-order time picker. The view reports user actions
 * as an Event stream and exposes commands that the presenter calls back. The presenter is bound
 * with the restaurant and current order, and unbound to stop listening.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Observable

interface PreOrderTimePickerContract {
    interface View {
        fun events(): Observable<Event>

        fun uncheckPreOrderCheckbox()

        fun checkPreOrderCheckBox()

        fun showTimePickerDialog()

        fun dismissTimePickerDialog()

        fun setPreOrderTimes(preOrderTimes: PreOrderTimes)

        fun setDataForTimePicker()

        fun showSelectedDeliveryTime()

        fun clearDeliveryTime()

        fun resetSelectedDayAndHourValues()

        fun displayPreOrderNotAvailable()

        fun saveSelectedPreOrderTime(selectedDay: DeliveryDay, selectedHour: DeliveryHour)
    }

    interface Presenter {
        fun bind(restaurant: Restaurant, currentOrder: Order)

        fun unbind()
    }

    sealed class Event {

        object PreOrderCheckBoxChecked : Event()

        object PreOrderCheckBoxUnchecked : Event()

        object PreOrderHintClicked : Event()

        /**
         * Carries the day and hour the user picked; the presenter forwards both straight to
         * saveSelectedPreOrderTime.
         */
        data class PreOrderTimeSelected(val day: DeliveryDay, val hour: DeliveryHour) : Event()

        object TimePickerDialogCanceled : Event()

        object TimePickerDialogApproved : Event()

        data class PreOrderTimeChanged(val deliveryTime: String? = "") : Event()

    }
}
