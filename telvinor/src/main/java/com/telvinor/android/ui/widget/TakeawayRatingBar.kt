/*
 * Builds five image views once and redraws their images from rating on every assignment. Star i,
 * counted from 0, is full when the rating reaches i + 1, half when it reaches i + 0.5, and grey
 * otherwise. For example, 3.7 gives three full stars, a half star and a grey star.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.telvinor.android.ui.R

/** Five read-only stars; [rating] is in stars (0 to 5), a remainder of half a star or more shows a half star. */
class TakeawayRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        repeat(STARS) { addView(ImageView(context)) }
        // Draws all stars grey before any rating is set.
        showRating(0f)
    }

    var rating: Float = 0f
        set(value) {
            field = value
            showRating(value)
        }

    private fun showRating(stars: Float) {
        for (i in 0 until STARS) {
            (getChildAt(i) as ImageView).setImageResource(
                when {
                    stars >= i + 1 -> R.drawable.ic_ta_star_yellow
                    stars >= i + 0.5f -> R.drawable.ic_ta_star_half
                    else -> R.drawable.ic_ta_star_grey
                }
            )
        }
    }

    private companion object {
        const val STARS = 5
    }
}
