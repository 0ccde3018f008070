/*
 * Vertical card with a title, a message and a retry button. setTipAmount only stores the amount.
 * setCardState picks the title and message translations for the state and puts the stored amount
 * into the message, so the amount must be set before the state for it to appear. The try-again
 * button shows only for CANCELLED and FAILED, and its action comes from setOnButtonClickListener.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

/** The tip card after a payment: the amount and how the payment went, with a retry button after a failure. */
class PostTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TakeawayTextView(context)
    private val message = TakeawayTextView(context)
    private val button = TakeawayButton(context)
    private var amount = ""

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        listOf(title, message, button).forEach { addView(it) }
        button.text = TextProviderImpl.get(T.order_details.tipping.try_again)
    }

    fun setTipAmount(amount: String) {
        this.amount = amount
    }

    fun setOnButtonClickListener(listener: () -> Unit) = button.setOnClickListener { listener() }

    fun setCardState(state: CardState) {
        val (titleKey, messageKey) = when (state) {
            CardState.PENDING -> T.order_details.tipping.title to T.order_details.tipping.processing_payment
            CardState.SUCCESS -> T.order_details.tipping.confirmation_title to T.order_details.tipping.confirmation_message
            CardState.CANCELLED -> T.order_details.tipping.tipping_failed_title to T.order_details.tipping.tipping_cancelled
            CardState.FAILED -> T.order_details.tipping.tipping_failed_title to T.order_details.tipping.tipping_failed
        }
        title.text = TextProviderImpl.get(titleKey)
        // With an amount of "2,00", each "$amount" in the message becomes 2,00. Before
        // setTipAmount is called, the placeholder is replaced by an empty string.
        message.text = TextProviderImpl.get(messageKey).replace("\$amount", amount)
        button.visibility = if (state == CardState.CANCELLED || state == CardState.FAILED) View.VISIBLE else View.GONE
    }
}
