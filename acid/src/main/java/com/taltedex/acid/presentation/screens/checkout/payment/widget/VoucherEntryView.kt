/*
 * Shows the current voucher situation as a text line next to one button whose label and action
 * depend on VoucherMode. render writes the button's string resource into both its text and its
 * tag. The click listener reads that tag back to choose which Event to emit through the delegated
 * ViewEventEmitter. setMode is the only way to change the displayed state after construction.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.widget

import android.content.Context
import android.support.annotation.StringRes
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.view.getString
import kotlinx.android.synthetic.main.voucher_entry.view.*

class VoucherEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    EventEmitter<VoucherEntryView.Event> by ViewEventEmitter() {

    // Starts as Guest, so a fresh view shows the login button until setMode is called.
    private var mode: VoucherMode = VoucherMode.Guest

    init {
        // Must run before render and setUpListeners, because the synthetic view properties resolve
        // children of the inflated layout.
        inflate(context, R.layout.voucher_entry, this)
        render(mode)
        setUpListeners()
    }

    private fun setUpListeners() {
        enter_voucher_button.setOnClickListener {
            // Dispatches on the tag set by updateButton. For example, NoVoucher sets the tag to
            // checkout_payment_add, so a click emits EnterVoucherClicked. A tag matching none of
            // these emits nothing.
            when {
                enter_voucher_button.tag == R.string.login ->
                    Event.LoginClicked.emit()
                enter_voucher_button.tag == R.string.checkout_payment_add ->
                    Event.EnterVoucherClicked.emit()
                enter_voucher_button.tag == R.string.remove ->
                    Event.RemoveVoucherClicked.emit()
            }
        }
    }

    // Guest and NoVoucher share the same content text and differ only in the button. Every
    // voucher-bearing mode shows the remove button.
    private fun render(mode: VoucherMode) {
        when (mode) {
            VoucherMode.Guest -> {
                updateButton(R.string.login)
                voucher_entry_content.setText(R.string.voucher_entry_select_online_payment)
            }
            VoucherMode.NoVoucher -> {
                updateButton(R.string.checkout_payment_add)
                voucher_entry_content.setText(R.string.voucher_entry_select_online_payment)
            }
            is VoucherMode.AbsoluteVoucher -> {
                updateButton(R.string.remove)
                voucher_entry_content.text = getString(R.string.voucher_entry_absolute_value, mode.value)
            }
            is VoucherMode.PercentageVoucher -> {
                updateButton(R.string.remove)
                voucher_entry_content.text = getString(R.string.percent_discount, mode.value)
            }
            is VoucherMode.VoucherDescription -> {
                updateButton(R.string.remove)
                // This mode shows the raw code as text, with no formatting resource.
                voucher_entry_content.text = mode.code
            }
            is VoucherMode.AbsoluteCompetitionVoucher -> {
                updateButton(R.string.remove)
                // The format arguments are value first, then code. The competition string
                // resources must expect that order.
                voucher_entry_content.text = getString(R.string.voucher_entry_absolute_competition_value, mode.value, mode.code)
            }
            is VoucherMode.PercentageCompetitionVoucher -> {
                updateButton(R.string.remove)
                voucher_entry_content.text = getString(R.string.voucher_entry_percentage_competition_value, mode.value, mode.code)
            }
        }
    }

    private fun updateButton(@StringRes content: Int) {
        // Text and tag are always set together, so the click dispatch in setUpListeners matches
        // what the user sees.
        enter_voucher_button.setText(content)
        enter_voucher_button.tag = content
    }

    fun setMode(mode: VoucherMode) {
        this.mode = mode
        // Rendering immediately replaces both the text and the button tag, so later clicks follow
        // the new mode.
        render(mode)
    }

    // Emitted once per button click. Which one is emitted depends on the mode rendered at the time
    // of the click.
    sealed class Event {
        object LoginClicked : Event()
        object EnterVoucherClicked : Event()
        object RemoveVoucherClicked : Event()
    }
}
