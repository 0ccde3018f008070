/*
 * Shows the pre-order option of the payment step as a check box and a hint text, and opens a
 * dialog whose TimePickerView lets the user pick a day and an hour. Clicks and dialog buttons
 * become contract events on a PublishSubject, and events() merges these with the picker's
 * selections. The injected presenter reacts to those events and calls back setters such as
 * saveSelectedPreOrderTime and showSelectedDeliveryTime. setData binds the presenter and detaching
 * from the window unbinds it, and setPreOrderTimes must run before the picker is filled or the
 * selection is reset.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.support.constraint.ConstraintLayout
import android.support.v7.content.res.AppCompatResources
import android.util.AttributeSet
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.view.getString
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.checkout_payment_preorder.view.*

class PreOrderTimePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PreOrderTimePickerContract.View {

    @Inject lateinit var presenter: PreOrderTimePickerContract.Presenter

    // Set only by setPreOrderTimes; setDataForTimePicker and resetSelectedDayAndHourValues throw
    // if they run before it is set.
    private lateinit var preOrderTimes: PreOrderTimes
    // Current choice, null until saved or reset; SavedState keeps it across state restore, and
    // showSelectedDeliveryTime writes it into the hint.
    private var selectedDay: DeliveryDay? = null
    private var selectedHour: DeliveryHour? = null

    private val timePickerDialog: MaterialDialog
    private val timePickerView: TimePickerView
    private val _events: PublishSubject<PreOrderTimePickerContract.Event>

    init {
        inflate(context, R.layout.checkout_payment_preorder, this)
        // Injection is skipped in edit mode, so presenter stays uninitialised there and any call
        // that reaches it would throw.
        if (!isInEditMode) {
            AcidApplication.getScopedGraph(
                PreOrderTimePickerModule(this)
            ).inject(this)
        }
        // The listeners call emit only on a click, which cannot happen before _events is assigned
        // a few lines below.
        setupListeners()
        timePickerDialog = buildTimePickerDialog()
        // The dialog uses R.layout.time_picker_view as its custom view, so this cast requires that
        // layout's root to be a TimePickerView.
        timePickerView = timePickerDialog.customView as TimePickerView
        _events = PublishSubject.create()
    }

    // Because _events is a PublishSubject, a subscriber gets only events emitted after it
    // subscribes; asViewEvents translates the picker's selections.
    override fun events(): Observable<PreOrderTimePickerContract.Event> {
        return Observable.merge(
            _events,
            timePickerView.events().asViewEvents()
        )
    }

    fun setData(restaurant: Restaurant, currentOrder: Order) {
        presenter.bind(restaurant, currentOrder)
    }

    // Ends the presenter binding made in setData each time the view leaves the window.
    override fun onDetachedFromWindow() {
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    override fun setPreOrderTimes(preOrderTimes: PreOrderTimes) {
        this.preOrderTimes = preOrderTimes
    }

    override fun setDataForTimePicker() {
        timePickerView.setDeliveryTimes(preOrderTimes, selectedDay, selectedHour)
    }

    override fun resetSelectedDayAndHourValues() {
        // Defaults to the first day and that day's first hour; with no days both become null,
        // because getHours(null) returns an empty list.
        selectedDay = preOrderTimes.getDays().firstOrNull()
        selectedHour = preOrderTimes.getHours(selectedDay).firstOrNull()
    }

    override fun checkPreOrderCheckBox() {
        checkout_payment_pre_order_check_box.isChecked = true
    }

    override fun uncheckPreOrderCheckbox() {
        checkout_payment_pre_order_check_box.isChecked = false
    }

    override fun displayPreOrderNotAvailable() {
        MaterialDialog.Builder(context)
            .title(R.string.dialog_preorder_not_possible_title)
            .content(R.string.dialog_preorder_not_possible_content)
            .positiveText(R.string.ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showTimePickerDialog() {
        timePickerDialog.show()
    }

    override fun dismissTimePickerDialog() {
        timePickerDialog.dismiss()
    }

    override fun saveSelectedPreOrderTime(selectedDay: DeliveryDay, selectedHour: DeliveryHour) {
        this.selectedDay = selectedDay
        this.selectedHour = selectedHour
    }

    override fun showSelectedDeliveryTime() {
        // A null day or hour prints as an empty string in the hint.
        checkout_payment_pre_order_hint.text = getString(
            R.string.checkout_preorder_time,
            selectedDay?.value ?: "",
            selectedHour?.value ?: ""
        )
        setEditMode(
            AppCompatResources.getDrawable(context, R.drawable.btn_edit)
        )
        // Sends the formatted time of the chosen hour, or null when no hour is selected.
        emit(
            PreOrderTimePickerContract.Event.PreOrderTimeChanged(
                selectedHour?.asDeliveryTime()
            )
        )
    }

    override fun clearDeliveryTime() {
        checkout_payment_pre_order_hint.setText(R.string.checkout_preoder_hint)
        setEditMode(null)
        emit(
            PreOrderTimePickerContract.Event.PreOrderTimeChanged()
        )
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Wraps the framework state together with the selection, so onRestoreInstanceState can
        // bring both back.
        return PreOrderTimePickerView.SavedState(
            superState = super.onSaveInstanceState(),
            selectedDay = selectedDay,
            selectedHour = selectedHour
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State of any other type goes to super unchanged.
        if (state is PreOrderTimePickerView.SavedState) {
            super.onRestoreInstanceState(state.superState)
            selectedDay = state.selectedDay
            selectedHour = state.selectedHour
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun buildTimePickerDialog(): MaterialDialog {
        return MaterialDialog.Builder(context)
            .title(R.string.checkout_preorder_set_day_and_time)
            .customView(R.layout.time_picker_view, false)
            .positiveText(R.string.ok)
            .positiveColorRes(R.color.accent_primary)
            .onPositive { _, _ ->
                emit(
                    PreOrderTimePickerContract.Event.TimePickerDialogApproved
                )
            }
            .negativeText(R.string.cancel)
            .negativeColorRes(R.color.accent_primary)
            .onNegative { _, _ ->
                emit(
                    PreOrderTimePickerContract.Event.TimePickerDialogCanceled
                )
            }
            .cancelable(false)
            .build()
    }

    private fun setupListeners() {
        checkout_payment_pre_order_hint.setOnClickListener {
            emit(
                PreOrderTimePickerContract.Event.PreOrderHintClicked
            )
        }

        // A CheckBox toggles before its click listener runs, so isChecked already holds the new
        // state.
        checkout_payment_pre_order_check_box.setOnClickListener {
            if (checkout_payment_pre_order_check_box.isChecked) {
                emit(
                    PreOrderTimePickerContract.Event.PreOrderCheckBoxChecked
                )
            } else {
                emit(
                    PreOrderTimePickerContract.Event.PreOrderCheckBoxUnchecked
                )
            }
        }
    }

    private fun setEditMode(withDrawable: Drawable?) {
        // Puts the drawable on the end side, which is the right in left-to-right layouts; passing
        // null removes it.
        checkout_payment_pre_order_hint.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, withDrawable, null)
    }

    private fun emit(event: PreOrderTimePickerContract.Event) {
        _events.onNext(event)
    }

    private fun Observable<TimePickerView.Event>.asViewEvents(): Observable<PreOrderTimePickerContract.Event> {
        // Copies the day and hour of each picker selection into the contract's
        // PreOrderTimeSelected event.
        return map { timePickerViewEvent ->
            when(timePickerViewEvent) {
                is TimePickerView.Event.PreOrderTimeSelected -> {
                    PreOrderTimePickerContract.Event.PreOrderTimeSelected(
                        day = timePickerViewEvent.day,
                        hour = timePickerViewEvent.hour
                    )
                }
            }
        }
    }

    private class SavedState: View.BaseSavedState {

        val selectedDay: DeliveryDay?
        val selectedHour: DeliveryHour?

        constructor(superState: Parcelable?, selectedDay: DeliveryDay?, selectedHour: DeliveryHour?): super(superState) {
            this.selectedDay = selectedDay
            this.selectedHour = selectedHour
        }

        constructor(parcel: Parcel): super(parcel) {
            // Fields must be read in the order writeToParcel writes them: day first, then hour.
            selectedDay = parcel.readParcelable(javaClass.classLoader)
            selectedHour = parcel.readParcelable(javaClass.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeParcelable(selectedDay, flags)
            parcel.writeParcelable(selectedHour, flags)
        }

        /**
         * Named CREATOR so the framework can rebuild SavedState from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<PreOrderTimePickerView.SavedState> {
            override fun createFromParcel(parcel: Parcel): PreOrderTimePickerView.SavedState {
                return PreOrderTimePickerView.SavedState(parcel)
            }

            override fun newArray(size: Int): Array<PreOrderTimePickerView.SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
