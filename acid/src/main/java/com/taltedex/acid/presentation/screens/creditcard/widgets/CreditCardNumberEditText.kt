/*
 * Credit-card number field that shows the detected card network's icon at its end and reports each
 * detection. A CreditCardTextWatcher formats the digits and calls back with the detected
 * CreditCardType. The callback stores the type, swaps the icon and emits a CreditCardTypeChanged
 * event through the delegated ViewEventEmitter.
 */
package com.taltedex.acid.presentation.screens.creditcard.widgets

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.graphics.drawable.VectorDrawableCompat
import android.util.AttributeSet

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry
import com.taltedex.acid.presentation.screens.creditcard.CreditCardType
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText

class CreditCardNumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AcidMaterialEditText(context, attrs),
        EventEmitter<CreditCardEntry.Event> by ViewEventEmitter() {
    private var detectedCard = CreditCardType.UNKNOWN

    init {
        addTextChangedListener(CreditCardTextWatcher(::onCreditCardTypeDetected))
        // Called once directly, so the field starts with no icon and listeners get an initial
        // UNKNOWN event before any typing.
        onCreditCardTypeDetected(CreditCardType.UNKNOWN)
    }

    private fun onCreditCardTypeDetected(card: CreditCardType) {
        detectedCard = card

        // E.g. AMEX maps to ic_payment_amex, while a recognised type with no entry in iconMapping
        // falls back to the generic ic_payment_card.
        when {
            detectedCard == CreditCardType.UNKNOWN -> setProviderIcon(null)
            iconMapping.containsKey(detectedCard) -> setProviderIcon(iconMapping[detectedCard])
            else -> setProviderIcon(R.drawable.ic_payment_card)
        }

        CreditCardEntry.Event.CreditCardTypeChanged(text.toString(), detectedCard).emit()
    }

    private fun setProviderIcon(@DrawableRes icon: Int?) {
        // A null resource gives a null drawable, which clears the end icon.
        val vector = icon?.let { VectorDrawableCompat.create(resources, it, context.theme) }
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, vector, null)
    }

    companion object {
        private val iconMapping = mapOf(
                CreditCardType.VISA to R.drawable.ic_payment_visa,
                CreditCardType.MASTER_CARD to R.drawable.ic_payment_mc,
                CreditCardType.AMEX to R.drawable.ic_payment_amex
        )
    }
}
