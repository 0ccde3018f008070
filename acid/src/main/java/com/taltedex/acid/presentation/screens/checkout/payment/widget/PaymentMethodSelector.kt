/*
 * Shows the label and icon of the chosen payment method, plus a "save this method" checkbox that
 * is visible only for online methods other than SavedPaymentMethod and Sofort. Checkbox changes
 * and clicks on the change button are exposed as Rx streams for a presenter to observe. Callers
 * must use setPaymentMethod to decide the checkbox's visibility. isSavePaymentOptionChecked reads
 * visibility and checked state together. The checked state survives view recreation through
 * SavedState, whose parcel encoding uses the Int/Boolean helpers at the end.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.checkout.payment.toResources
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.restaurant.Sofort
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import android.os.Parcelable

/**
 * A view that is responsible for rendering currently selected payment option during the payment process and allows
 * users to choose payment method related preferences.
 */
class PaymentMethodSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Fed only by the checkbox listener, and exposed read-only below. Setting the checkbox in code
     * (setSavePaymentOptionChecked or restore) also emits here when the value actually changes.
     */
    private val _savePaymentOptionStateChanges = PublishRelay.create<Boolean>()

    val savePaymentOptionStateChanges: Observable<Boolean> = _savePaymentOptionStateChanges
    val changePaymentOptionButtonClicks: Observable<Unit>

    init {
        inflate(context, R.layout.payment_method_selection, this)

        findViewById<CheckBox>(R.id.payment_method_save_method_selection).setOnCheckedChangeListener { _, isChecked ->
            _savePaymentOptionStateChanges.accept(isChecked)
        }

        // Built after inflate because findViewById needs the inflated children. Mapping to Unit
        // hides the click payload type of RxView.
        changePaymentOptionButtonClicks =
            RxView.clicks(findViewById<Button>(R.id.payment_method_change_button)).map { Unit }
    }

    /**
     * A checkbox left checked inside a hidden container counts as false. For example, if the user
     * checks it for an online card and then switches to a SavedPaymentMethod, this returns false.
     */
    fun isSavePaymentOptionChecked(): Boolean {
        return findViewById<RelativeLayout>(R.id.payment_method_save_container).visibility == VISIBLE &&
            findViewById<CheckBox>(R.id.payment_method_save_method_selection).isChecked
    }

    fun setSavePaymentOptionChecked(checked: Boolean) {
        findViewById<CheckBox>(R.id.payment_method_save_method_selection).isChecked = checked
    }

    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        // SavedPaymentMethod and Sofort hide the option even if online. Otherwise, isOnline
        // decides, so any offline method also hides it.
        findViewById<RelativeLayout>(R.id.payment_method_save_container).visibility =
            if (paymentMethod is SavedPaymentMethod || paymentMethod is Sofort) {
                GONE
            } else if (paymentMethod.isOnline) {
                VISIBLE
            } else {
                GONE
            }

        val paymentMethodTextView = findViewById<TextView>(R.id.payment_method_selection)
        // The first component of the pair becomes the text and the second becomes the start-side
        // drawable. The drawable sits at the start, so it follows RTL layouts.
        val (id, icon) = paymentMethod.toResources(paymentMethodTextView.context)
        paymentMethodTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)

        paymentMethodTextView.text = id
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            // Stores the visibility-aware result, so a hidden but checked box is saved as false.
            isChecked = isSavePaymentOptionChecked()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Setting isChecked here fires the checkbox listener, so restoring a true value emits
            // true on savePaymentOptionStateChanges.
            findViewById<CheckBox>(R.id.payment_method_save_method_selection).isChecked = state.isChecked
        } else {
            // States not created by this view pass through to the parent unchanged.
            super.onRestoreInstanceState(state)
        }
    }
}

/**
 * Used for the parcel encoding in SavedState. Only 1 maps to true, so 0 or any other value reads
 * as false.
 */
internal fun Int.toBoolean() = this == 1
internal fun Boolean.toInt() = if (this) 1 else 0
