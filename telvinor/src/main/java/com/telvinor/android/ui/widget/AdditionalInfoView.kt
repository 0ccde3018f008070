/*
 * Vertical stack of text lines addressed by index. setAdditionalInfo creates hidden lines up to
 * the index it needs and fills that one, so callers may set lines in any order and skip some.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** Numbered detail lines (delivery time, fee, minimum order...), each with an optional icon, red or green when it matters. */
class AdditionalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setAdditionalInfo(detailIndex: Int, text: String?, iconRes: Int?, redColor: Boolean, greenColor: Boolean) {
        while (childCount <= detailIndex) addView(TakeawayTextView(context).apply { visibility = View.GONE })
        (getChildAt(detailIndex) as TakeawayTextView).apply {
            this.text = text
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes ?: 0, 0, 0, 0)
            // Red takes precedence when both flags are true; with neither flag the text is dark
            // gray.
            setTextColor(if (redColor) Color.RED else if (greenColor) GREEN else Color.DKGRAY)
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private companion object {
        val GREEN = Color.rgb(0x1B, 0x7F, 0x3B)
    }
}
