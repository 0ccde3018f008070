/*
 * Shows a rating as a row of five star icons, each full, half or empty, and can let the user tap a
 * star to set a whole-number rating. The init block reads icons, spacing, size, direction and a
 * starting value from XML attributes, builds the child icons, then applies the starting rating.
 * setRating clamps and rounds the value in sanitize, splits it into star types in fillTypes, and
 * puts each type's drawable on the child at the same position. A tap reaches onRateAction only
 * while allowInteraction is true.
 */
package com.taltedex.acid.presentation.views.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.taltedex.acid.R
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class RatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var inactiveResource: Int = 0
    private var partiallyActiveResource: Int = 0
    private var activeResource: Int = 0
    private var spacing: Int = 0
    private var iconSize: Int = 0
    private var reverse: Boolean = false
    /**
     * When false, taps on stars are ignored and neither the shown rating nor onRateAction changes.
     */
    var allowInteraction: Boolean = false
    var onRateAction: (rating: Int) -> Unit = {}

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RatingBarView,
            0, 0
        ).apply {

            try {
                inactiveResource =
                    getResourceId(R.styleable.RatingBarView_ratingInactiveIcon, R.drawable.ic_star_inactive)
                partiallyActiveResource =
                    getResourceId(R.styleable.RatingBarView_ratingPartialIcon, R.drawable.ic_star_half)
                activeResource =
                    getResourceId(R.styleable.RatingBarView_ratingActiveIcon, R.drawable.ic_star_active)
                spacing = getDimensionPixelSize(
                    R.styleable.RatingBarView_ratingSpacing,
                    context.resources.getDimensionPixelSize(R.dimen.rating_icon_spacing_size)
                )
                iconSize = getDimensionPixelSize(
                    R.styleable.RatingBarView_ratingIconSize,
                    context.resources.getDimensionPixelSize(R.dimen.rating_icon_size)
                )
                reverse = getBoolean(R.styleable.RatingBarView_ratingReverse, false)
                // With reverse set, icon indices 4..0 are added at child positions 0..4, so the
                // filled stars sit on the far side of the row.
                for (i in viewIndexRange()) {
                    addView(createInteractableIcon(i))
                }
                // This must run after the loop above, because updateView casts each child by
                // position and fails if the icons are not there yet.
                setRating(getInteger(R.styleable.RatingBarView_ratingValue, 0))
            } finally {
                // In finally, so the typed array is released even if reading an attribute throws.
                recycle()
            }
        }
    }

    private fun viewIndexRange(): IntProgression {
        return if (reverse) (0..ICON_COUNT - 1).reversed() else 0..ICON_COUNT - 1
    }

    private fun createInteractableIcon(index: Int): ImageView {
        return ImageView(context).apply {
            val param = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            // Only the icon at child position 0 gets no leading margin, in either direction.
            if (if (reverse) index < ICON_COUNT - 1 else index > 0) {
                param.setMargins(spacing, 0, 0, 0)
            }
            param.width = iconSize
            param.height = iconSize
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            layoutParams = param
            setImageResource(inactiveResource)
            setOnClickListener {
                doOnRate(index)
            }
        }
    }

    private fun doOnRate(index: Int) {
        if (allowInteraction) {
            // The icon index is zero-based, so tapping the third icon in index order gives a
            // rating of 3.
            val rating = index + 1
            setRating(rating)
            onRateAction(rating)
        }
    }

    fun setRating(rating: Int) {
        setRating(rating.toDouble())
    }

    /**
     * Fractional ratings are accepted here but only show in halves, while taps always produce
     * whole numbers.
     */
    fun setRating(rating: Double) {
        val types = fillTypes(rating)
        updateView({ index, imageView ->
            imageView.setImageResource(
                when (types[index]) {
                    StarType.FULL -> activeResource
                    StarType.PARTIAL -> partiallyActiveResource
                    StarType.EMPTY -> inactiveResource
                }
            )
        })
    }

    private fun updateView(action: (index: Int, imageView: ImageView) -> Unit) {
        for (i in viewIndexRange()) {
            action(i, getChildAt(i) as ImageView)
        }
    }

    private fun fillTypes(rating: Double): List<StarType> {
        val sanitizedValue = sanitize(rating)
        val fullIcons = floor(sanitizedValue).toInt()
        // For example, 3.7 is sanitized to 3.5, giving three full stars, one half star and one
        // empty star, while 3.8 becomes 4.0 and shows four full stars and one empty star.
        val partiallyFilledIcons = if (sanitizedValue - fullIcons >= PARTIAL_THRESHOLD) 1 else 0
        // The counts always add up to five because sanitize keeps the value between 0 and 5.
        val emptyIcons = ICON_COUNT - fullIcons - partiallyFilledIcons

        val types = (0 until fullIcons).map { StarType.FULL } +
                (0 until partiallyFilledIcons).map { StarType.PARTIAL } +
                (0 until emptyIcons).map { StarType.EMPTY }

        // The list is reversed to match how the children were added, so the entry for each child
        // position lines up with getChildAt.
        return if (reverse) types.asReversed() else types
    }

    // Clamps the rating to [0, ICON_COUNT] and rounds it to the nearest half.
    private fun sanitize(rating: Double): Double {
        // Math.round rounds halves up, so 2.25 becomes 2.5, 2.24 becomes 2.0, and -1 or 7 become 0
        // or 5.
        return Math.round(min(ICON_COUNT.toDouble(), max(0.0, rating)) * 2.0) / 2.0
    }

    companion object {
        private const val PARTIAL_THRESHOLD = 0.5
        private const val ICON_COUNT = 5
    }

    private enum class StarType {
        FULL, PARTIAL, EMPTY;
    }
}
