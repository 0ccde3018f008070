/*
 * A text view that stays hidden until show sets its text and a BannerType's colours and makes it
 * visible; dismiss hides it again, and 16 dp of padding on each side is set once at construction.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** A coloured message bar above the content; hidden until shown. */
class WarningBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TakeawayTextView(context, attrs, defStyleAttr) {

    enum class BannerType(val backgroundColor: Int, val textColor: Int) {
        WARNING(Color.rgb(0xFF, 0xF1, 0xC2), Color.rgb(0x5A, 0x3E, 0x00))
    }

    init {
        val padding = dpToPx(16, resources.displayMetrics)
        setPadding(padding, padding, padding, padding)
        // GONE rather than INVISIBLE, so the hidden banner takes no room in the layout.
        visibility = View.GONE
    }

    fun show(warningText: String, type: BannerType) {
        text = warningText
        setBackgroundColor(type.backgroundColor)
        setTextColor(type.textColor)
        visibility = View.VISIBLE
    }

    fun dismiss() {
        visibility = View.GONE
    }
}
