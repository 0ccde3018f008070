/*
 * A FrameLayout that inflates a tip-selection panel: a row of percentage buttons built from a list
 * of ints, a pay button, payment and bank selector buttons, and explanation texts taken from
 * TextProviderImpl. Callers assign items, then pick a tip by index or percentage, and each change
 * re-marks which button is selected. Clicks are forwarded to nullable lambdas that the host
 * assigns. The selected index, payment method, bank and bank-group visibility survive recreation
 * through a custom saved state that is written to and read from a Parcel in a fixed order.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.R

class TipView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Position in items of the chosen tip; assigning it re-marks the buttons so only the one at
     * this position is selected.
     */
    var currentTipIndex: Int = 0

        set(value) {
            field = value
            updateSelection()
        }

    var selectTipListener: ((Int) -> Unit)? = null

    var onPayTipClickListener: (() -> Unit)? = null

    var onPaymentSpinnerClickListener: (() -> Unit)? = null

    var onBankSpinnerClickListener: (() -> Unit)? = null

    var onInfoClickListener: (() -> Unit)? = null

    /**
     * Assigning this also makes the explanation view visible, so the explanation stays as the
     * layout defines it until this is first set.
     */
    var isRestaurantResponsibleForTipDistribution = true
        set(value) {
            field = value

            // Set text explanation depending on value
            findViewById<TakeawayTextView>(R.id.tipExplanation).visibility = VISIBLE
            val text = if (value) {
                TextProviderImpl.get("order_details", "tipping", "explanation_restaurant_responsible_true")
            } else {
                TextProviderImpl.get("order_details", "tipping", "explanation_restaurant_responsible_false")
            }
            findViewById<TakeawayTextView>(R.id.tipExplanation).text = text
        }

    var currentTipPercentage: Int
        /**
         * Returns 0 if the items list is empty
         */
        get() = if (items.isEmpty()) {
            0
        } else {
            // Reads by position, so currentTipIndex must lie within items; with items [5, 10, 15]
            // and index 1 this returns 10.
            items[currentTipIndex]
        }

        set(value) {
            // Looks the value up rather than the position: with items [5, 10, 15], setting 15
            // selects index 2, while setting 12 logs the mismatch and hides the whole view.
            if (items.contains(value)) {
                currentTipIndex = items.indexOf(value)
            } else {
                TakeawayLog.log(
                    Throwable(
                        "TipView could not initialize - $value" +
                            " is not in $items"
                    )
                )
                this.visibility = GONE
            }
        }

    /**
     * Only assigning a new list rebuilds the buttons; changing the list in place leaves the row as
     * it was.
     */
    var items: MutableList<Int> = mutableListOf()
        set(value) {
            field = value

            // Old buttons are removed first so repeated assignments don't pile up rows.
            findViewById<LinearLayout>(R.id.tipOptions).removeAllViews()
            for (index in 0..items.lastIndex) {
                val tip = items[index]
                // Inflating with attachToRoot false returns the button itself, so it can be set up
                // before being added to tipOptions.
                val button = inflater.inflate(R.layout.tip_button, this, false) as TakeawayButton
                button.text = "${tip}%"
                // The accessibility template's "%@" placeholder receives the same label as the
                // button, e.g. "10%".
                button.contentDescription = TextProviderImpl.get("accessibility", "tip", "tipping_percentages")
                    .replace("%@", "${tip}%")
                // Selection is taken from the current index while building, so an index set before
                // items still marks the right button.
                button.isSelected = index == currentTipIndex
                findViewById<LinearLayout>(R.id.tipOptions).addView(button)
                (button.layoutParams as LinearLayout.LayoutParams).weight = 1.0f
            }

            // Listeners are attached in a second pass; child positions match positions in items
            // because the row was just rebuilt from that list.
            findViewById<LinearLayout>(R.id.tipOptions).children.forEachIndexed { index, view ->
                view.setOnClickListener {
                    currentTipIndex = index
                    // The listener receives the percentage, not the index.
                    selectTipListener?.invoke(items[index])
                    updateSelection()
                }
            }
        }

    /**
     * Declared above the init block, so it is already set when init and the items setter inflate
     * layouts.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Saving happens only because init enables it, and the framework calls this only for views
     * that have an id.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val instanceState = super.onSaveInstanceState()
        val state = TipViewSavedState(instanceState)
        with(state) {
            currentTipIndexState = currentTipIndex
            paymentMethodState = paymentMethod
            bankState = this@TipView.bank
            bankVisibility = this@TipView.findViewById<Group>(R.id.parentBankView).visibility
        }
        return state
    }

    class TipViewSavedState : BaseSavedState {

        internal var currentTipIndexState: Int = 1
        internal var paymentMethodState: String? = null
        internal var bankState: String? = null
        internal var bankVisibility: Int = View.GONE

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Fields must be read in the same order writeToParcel writes them: int, string, string,
         * int.
         */
        constructor(source: Parcel) : super(source) {
            with(source) {
                currentTipIndexState = readInt()
                paymentMethodState = readString()
                bankState = readString()
                bankVisibility = readInt()
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)

            with(dest) {
                writeInt(currentTipIndexState)
                writeString(paymentMethodState)
                writeString(bankState)
                writeInt(bankVisibility)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TipViewSavedState> = object : Parcelable.Creator<TipViewSavedState> {
                // The framework uses this creator to rebuild the state from a Parcel through the
                // Parcel constructor.
                override fun createFromParcel(parcel: Parcel): TipViewSavedState = TipViewSavedState(parcel)
                override fun newArray(size: Int): Array<TipViewSavedState?> = arrayOfNulls(size)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is TipViewSavedState -> {
                // Goes through the setter, so buttons that already exist get their selection
                // updated.
                currentTipIndex = state.currentTipIndexState
                paymentMethod = state.paymentMethodState
                bank = state.bankState
                findViewById<Group>(R.id.parentBankView).visibility = state.bankVisibility

                // The superclass receives the wrapped superState, not this subclass.
                super.onRestoreInstanceState(state.superState)
            }
            else -> {
                // Any other state type is passed through unchanged.
                super.onRestoreInstanceState(state)
            }
        }
    }

    private fun updateSelection() {
        findViewById<LinearLayout>(R.id.tipOptions).children.forEachIndexed { index, view ->
            view.isSelected = (index == currentTipIndex)
        }
    }

    var tipAmount = null as String?
        set(value) {
            // Null keeps the current button text; a value replaces the "$amount" token in the
            // pay-button template.
            field = value
            value?.let {
                findViewById<TakeawayButton>(R.id.payTipButton).text =
                    TextProviderImpl.get("order_details", "tipping", "cta_text").replace("$"+"amount", it)
            }
        }

    var orderAmount = null as String?
        set(value) {
            // Same "$amount" substitution as tipAmount, applied to the amount explanation text.
            field = value
            value?.let {
                findViewById<TakeawayTextView>(R.id.tipAmountExplanation).text =
                    TextProviderImpl.get("order_details", "tipping", "amount_explanation").replace("$"+"amount", it)
            }
        }

    var paymentMethod = null as String?
        set(value) {
            field = value
            value?.let {
                findViewById<TakeawayButton>(R.id.paymentSpinner).text = it
            }
        }

    var bank = null as String?
        set(value) {
            field = value
            value?.let {
                findViewById<TakeawayButton>(R.id.bankSpinner).text = it
            }
        }

    fun setBankOptionsVisible(visible: Boolean) {
        findViewById<Group>(R.id.parentBankView).visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
    }

    init {
        // Enables the onSaveInstanceState and onRestoreInstanceState pair above for this view.
        setSaveEnabled(true)

        // Must run before the lookups below, because every findViewById in this class searches the
        // views inflated here.
        inflater.inflate(R.layout.tip_view, this)

        findViewById<TakeawayButton>(R.id.payTipButton).setOnClickListener {
            onPayTipClickListener?.invoke()
        }

        findViewById<TakeawayButton>(R.id.paymentSpinner).setOnClickListener {
            onPaymentSpinnerClickListener?.invoke()
        }
        findViewById<TakeawayButton>(R.id.bankSpinner).setOnClickListener {
            onBankSpinnerClickListener?.invoke()
        }

        findViewById<ImageView>(R.id.tipMoreInfo).setOnClickListener {
            onInfoClickListener?.invoke()
        }

        findViewById<TakeawayTextView>(R.id.labelChoosePaymentMethod).text =
            TextProviderImpl.get("checkout", "payment", "choose_payment")

        findViewById<TakeawayTextView>(R.id.labelChooseBank).text =
            TextProviderImpl.get("checkout", "payment", "ideal_banks")
    }

    /**
     * Disables every selectable control while the pay button shows loading, so the tip, payment
     * method and bank can't change in the meantime.
     */
    fun setCtaLoading(loading: Boolean) {
        findViewById<TakeawayButton>(R.id.payTipButton).setLoading(loading)
        findViewById<TakeawayButton>(R.id.bankSpinner).isEnabled = !loading
        findViewById<TakeawayButton>(R.id.paymentSpinner).isEnabled = !loading
        findViewById<LinearLayout>(R.id.tipOptions).children.forEach {
            it.isEnabled = !loading
        }
    }
}
