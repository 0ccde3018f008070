/*
 * Caps input at the detected card type's digit limit, re-detects the type, marks every fourth
 * digit with a SpaceSpan and reports the type.
 */
package com.taltedex.acid.presentation.screens.creditcard.widgets

import android.text.Editable
import android.text.Spanned

import com.taltedex.acid.presentation.common.BaseTextWatcher
import com.taltedex.acid.presentation.screens.creditcard.CreditCardType

internal class CreditCardTextWatcher(val onCreditCardDetected: (cardType: CreditCardType) -> Unit)
    : BaseTextWatcher() {

    private var currentDetection: CreditCardType = CreditCardType.UNKNOWN

    override fun afterTextChanged(editable: Editable) {
        // The limit comes from the type detected on the previous pass. The delete re-runs this
        // watcher, and that second pass takes the else branch.
        if (editable.length > currentDetection.digitLimit()) {
            editable.delete(currentDetection.digitLimit(), editable.length)
        } else {
            currentDetection = CreditCardType.detect(editable.toString())
            insertSpaces(editable)
            onCreditCardDetected(currentDetection)
        }
    }

    private fun insertSpaces(editable: Editable) {
        editable.getSpans(0, editable.length, SpaceSpan::class.java).forEach { editable.removeSpan(it) }
        (1 until editable.length).forEach {
            // For 16 digits this spans indices 3, 7 and 11. Spans never alter the text that
            // detect() reads.
            if (it % 4 == 0) {
                editable.setSpan(SpaceSpan(), it - 1, it, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
