/*
 * Horizontal pair of texts: the rating with a star icon at its start, and the count. Both are
 * shown exactly as the caller formatted them.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A star followed by the formatted rating and the number of ratings. */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val ratingText = TakeawayTextView(context).apply {
        // A relative start drawable places the star left of the rating in left-to-right layouts
        // and right of it in right-to-left ones.
        setCompoundDrawablesRelativeWithIntrinsicBounds(android.R.drawable.btn_star_big_on, 0, 0, 0)
    }
    private val countText = TakeawayTextView(context)

    init {
        addView(ratingText)
        addView(countText)
    }

    fun setRating(rating: String) {
        ratingText.text = rating
    }

    fun setCount(count: String) {
        countText.text = count
    }
}
