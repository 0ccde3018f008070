package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet

/** Expandable text whose read-more and read-less labels come with its text. */
class TakeawayCollapsedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TakeawayExpandableTextView(context, attrs) {

    fun configure(text: CharSequence, readMore: String, readLess: String) {
        setExpandCollapseTexts(readMore, readLess)
        this.text = text
    }
}
