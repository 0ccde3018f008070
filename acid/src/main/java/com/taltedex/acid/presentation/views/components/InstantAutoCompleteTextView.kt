/*
 * An autocomplete field that filters on any text length, even empty. It also runs the filter as
 * soon as it gains focus, so suggestions can show before the user types.
 */
package com.taltedex.acid.presentation.views.components

import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.AppCompatAutoCompleteTextView
import android.util.AttributeSet

import com.taltedex.acid.R

class InstantAutoCompleteTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.autoCompleteTextViewStyle)
    : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    // Filtering runs regardless of the entered text length
    override fun enoughToFilter() = true

    /**
     * The filter is null when no filterable adapter is set, and then nothing runs; the current
     * text is filtered with key code 0.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && filter != null) {
            performFiltering(text, 0)
        }
    }

}
