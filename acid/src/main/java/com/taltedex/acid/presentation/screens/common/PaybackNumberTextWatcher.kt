/*
 * Marks the third and sixth characters of a payback number with SpaceSpan after each edit,
 * rebuilding all such spans from scratch on every pass.
 */
package com.taltedex.acid.presentation.screens.common

import android.text.Editable
import android.text.Spanned

import com.taltedex.acid.presentation.common.BaseTextWatcher

internal object PaybackNumberTextWatcher : BaseTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        insertSpaces(editable)
    }

    private fun insertSpaces(editable: Editable) {
        val spans = editable.getSpans(0, editable.length, SpaceSpan::class.java)

        for (i in spans.indices)
            editable.removeSpan(spans[i])

        var index = 1
        while (index < editable.length) {
            // Only indices 3 and 6 pass, and only when a later character exists: six characters
            // give one span, at position 2.
            if (index < 7 && index % 3 == 0) {
                editable.setSpan(SpaceSpan(), index - 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            index++
        }
    }
}
