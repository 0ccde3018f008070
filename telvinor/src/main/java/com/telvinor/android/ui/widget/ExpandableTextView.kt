/*
 * Holds the same text in two views: a collapsed one whose first-line ellipsis is checked after
 * layout, and an expanded one kept at height 0 and GONE until expansion. setText writes both
 * copies and defers the expandable check to a one-shot global layout listener, which then
 * reapplies the remembered expanded state without animation. expand and collapse both go through
 * setExpanded, which records the state, notifies the listener and switches visibility, height and
 * alpha, and only the expanding direction can animate.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.databinding.ExpandableTextviewBinding

/**
 * This component shows text in a collapsed view.
 * When the collapsed text is ellipsized it shows an icon, and the view can be expanded so the
 * full text is shown
 *
 * @property expandable Indicates if this text view can be expanded or not
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only known after the first layout pass that follows setText, so reading it right after
     * setText gives the value for the previous text.
     */
    var expandable = false
        private set

    /**
     * Kept across setText calls, so a view that was expanded stays expanded when new text arrives.
     */
    private var expanded = false

    var onExpandedChangedListener: ((Boolean) -> Unit)? = null

    private val binding =
        ExpandableTextviewBinding.inflate(LayoutInflater.from(context), this)

    fun setText(text: Spanned?) {


        // Null or blank text hides the whole view and leaves expanded and expandable as they were.
        if (text == null || text.isBlank()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        if (text == binding.expandableViewExpanded.text) return
        binding.run {

            expandableViewExpanded.text = text
            expandableViewCollapsed.text = text

            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the check runs once per setText instead of on every later
                    // layout.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Only the first line's ellipsis count is read, and a missing layout counts as
                    // 0, so the text is then treated as fitting.
                    expandable = (expandableViewCollapsed.layout?.getEllipsisCount(0) ?: 0) > 0
                    binding.expandableViewIcon.visibility = if (expandable) View.VISIBLE else View.GONE

                    // Text that fits goes to the expanded state even if it was never expanded,
                    // which fades out the collapsed copy and hides the icon.
                    if (!expanded && expandable) {
                        collapse(false)
                    } else {
                        expand(false)
                    }
                }
            })
        }
    }

    fun expand(animate: Boolean) {
        setExpanded(true, animate)
    }

    fun collapse(animate: Boolean) {
        setExpanded(false, animate)
    }

    private fun setExpanded(expanded: Boolean, animate: Boolean) {
        binding.run {
            this@ExpandableTextView.expanded = expanded
            // Fires on every call, including the non-animated ones from the layout callback, even
            // when the state did not change.
            onExpandedChangedListener?.invoke(expanded)
            if (expanded) {
                if (animate) {
                    // An animated expand only runs from the GONE state; if the expanded view is
                    // already visible nothing moves, although the state and listener have already
                    // been updated.
                    if (expandableViewExpanded.visibility == View.GONE) {
                        expandableViewExpanded.visibility = View.VISIBLE
                        // Measured at the current width with unbounded height to get the full text
                        // height the animation grows to.
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        expandableViewExpanded.measure(widthSpec, heightSpec)
                        val animator = ValueAnimator.ofInt(0, expandableViewExpanded.measuredHeight)
                        animator.addUpdateListener {
                            val height = it.animatedValue as Int
                            expandableViewExpanded.layoutParams.height = height
                            // Reassigning the params makes the view lay out again with the new
                            // height.
                            expandableViewExpanded.layoutParams = expandableViewExpanded.layoutParams
                            // Fades the collapsed copy and the icon as the height grows: at
                            // fraction 0.5 both sit at alpha 0.5.
                            val alpha = 1f - it.animatedFraction
                            expandableViewCollapsed.alpha = alpha
                            expandableViewIcon.alpha = alpha
                        }
                        animator.interpolator = FastOutSlowInInterpolator()
                        animator.duration = ANIMATION_DURATION_IN_MS
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The expanded view keeps the fixed measured height after the
                                // animation rather than returning to WRAP_CONTENT.
                                expandableViewIcon.visibility = View.GONE
                            }
                        })
                        animator.start()
                    }
                } else {
                    expandableViewExpanded.visibility = View.VISIBLE
                    // Unlike the animated path, this one uses WRAP_CONTENT instead of a fixed
                    // pixel height.
                    expandableViewExpanded.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    expandableViewExpanded.requestLayout()
                    expandableViewCollapsed.alpha = 0f
                    expandableViewIcon.alpha = 0f
                    expandableViewIcon.visibility = View.GONE
                }
            } else {
                // Collapsing ignores animate and switches at once; height 0 plus GONE is the state
                // an animated expand starts from.
                expandableViewIcon.visibility = if (expandable) View.VISIBLE else View.GONE
                expandableViewCollapsed.alpha = 1f
                expandableViewIcon.alpha = 1f
                expandableViewExpanded.layoutParams.height = 0
                expandableViewExpanded.layoutParams = expandableViewExpanded.layoutParams
                expandableViewExpanded.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION_IN_MS = 250L
    }
}
