/*
 * A card view that inflates the payback payment layout and switches one button and one hint text
 * between three display modes. Callers assign onActionRequested and call set. Each mode rebinds
 * the button's click listener, so the action sent on a tap depends on the last mode set. With no
 * card the button requests AddCard. With a valid or an invalid card it requests DeleteCard. The
 * hint's number formatting, colour and text are also set per mode.
 */
package com.taltedex.acid.presentation.screens.checkout.payment

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.common.PaybackTextView
import com.taltedex.acid.presentation.screens.common.maskPaybackNumberWithAsteriks

class PaybackCardView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    // Defaults to a no-op, so taps before a handler is assigned are dropped. The property is read
    // when the tap happens, so the handler can be replaced after set has been called.
    var onActionRequested: (ActionRequest) -> Unit = {}

    init {
        View.inflate(context, R.layout.view_payment_payback, this)
        AcidApplication.getScopedGraph(PaybackCardModule::class.java).inject(this)
    }

    // WithCard is matched with is because it carries the card number, while the other two modes
    // are compared as single values.
    fun set(displayMode: DisplayMode) {
        when (displayMode) {
            DisplayMode.WithoutCard -> setWithoutCard()
            is DisplayMode.WithCard -> setWithCard(displayMode.cardNumber)
            DisplayMode.InvalidCard -> setInvalidCard()
        }
    }

    private fun setWithoutCard() {
        findViewById<Button>(R.id.checkout_payment_enter_payback).setOnClickListener { addCardClicked() }
        findViewById<Button>(R.id.checkout_payment_enter_payback).setText(R.string.payback_button_logged_in)
        findViewById<PaybackTextView>(R.id.order_payback_hint).removePaybackNumberFormatting()
        findViewById<PaybackTextView>(R.id.order_payback_hint)
                .setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        findViewById<PaybackTextView>(R.id.order_payback_hint).setText(R.string.payback_hint)
    }

    private fun setWithCard(cardNumber: String) {
        // This is the same button as in the no-card state, but its listener is swapped, so a tap
        // now asks to delete the card.
        findViewById<Button>(R.id.checkout_payment_enter_payback).setOnClickListener { deleteCardClicked() }
        findViewById<Button>(R.id.checkout_payment_enter_payback)
                .setText(R.string.payback_button_logged_in_with_card)
        findViewById<PaybackTextView>(R.id.order_payback_hint).addPaybackNumberFormatting()
        findViewById<PaybackTextView>(R.id.order_payback_hint)
                .setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        // Only the masked card number is shown
        findViewById<PaybackTextView>(R.id.order_payback_hint).text = cardNumber.maskPaybackNumberWithAsteriks()
    }

    // Uses the same button text and delete listener as the valid-card state. Only the hint
    // differs: formatting is removed and it uses the alert colour.
    private fun setInvalidCard() {
        findViewById<Button>(R.id.checkout_payment_enter_payback).setOnClickListener { deleteCardClicked() }
        findViewById<Button>(R.id.checkout_payment_enter_payback)
                .setText(R.string.payback_button_logged_in_with_card)
        findViewById<PaybackTextView>(R.id.order_payback_hint).removePaybackNumberFormatting()
        findViewById<PaybackTextView>(R.id.order_payback_hint)
                .setTextColor(ContextCompat.getColor(context, R.color.alert))
        findViewById<PaybackTextView>(R.id.order_payback_hint).setText(R.string.payback_invalid_card_content)
    }

    private fun addCardClicked() {
        onActionRequested(ActionRequest.AddCard)
    }

    private fun deleteCardClicked() {
        onActionRequested(ActionRequest.DeleteCard)
    }

}
