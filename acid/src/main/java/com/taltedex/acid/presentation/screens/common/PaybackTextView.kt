/*
 * Text view whose payback formatting is switched on and off by adding or removing the single
 * shared PaybackNumberTextWatcher, the same instance for every view.
 */
package com.taltedex.acid.presentation.screens.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class PaybackTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        TextView(context, attrs) {

    fun addPaybackNumberFormatting() {
        addTextChangedListener(PaybackNumberTextWatcher)
    }

    fun removePaybackNumberFormatting() {
        removeTextChangedListener(PaybackNumberTextWatcher)
    }
}
