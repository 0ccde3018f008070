/*
 * Formats a month/year entry: a leading 2–9 is padded with a zero, and the second character is
 * marked with the shared SlashSpan.
 */
package com.taltedex.acid.presentation.screens.creditcard.widgets

import android.text.Editable
import android.text.Spanned

import com.taltedex.acid.presentation.common.BaseTextWatcher

object ExpirationDateTextWatcher : BaseTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        if (editable.length > 1) {
            editable.setSpan(SlashSpan, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        else if (editable.length == 1) {
            val digit = editable.toString().toInt()
            if (digit in 2..9) {
                // E.g. "5" becomes "05". The insert re-runs this watcher, which then places the
                // slash.
                editable.insert(0, "0")
            }
        }
    }
}
