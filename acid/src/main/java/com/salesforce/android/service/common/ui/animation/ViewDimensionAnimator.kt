package com.salesforce.android.service.common.ui.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * A simple [Animation] that takes care of view resizing for width or height changes.
 *
 * @param toDimension The final, target size of the dimension.
 * @param view The View which is being transformed.
 * @param type Whether the [toDimension] applies to the view's height or width.
 * @param duration The duration of the animation in ms.
 */
class ViewDimensionAnimator(private val toDimension: Int, private val view: View, private val type: Type, duration: Long) : Animation() {
    /**
     * Read once at construction, so the animation starts from the size the view had when created,
     * not when started.
     */
    private val fromDimension: Int = if (type == Type.WIDTH) view.layoutParams.width else view.layoutParams.height

    init {
        setDuration(duration)
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For 100 to 300 at interpolatedTime 0.5, delta is 100 and the size becomes 200; toInt
        // truncates toward zero.
        val delta = interpolatedTime * (toDimension - fromDimension)
        val nextDimension = fromDimension + delta.toInt()
        when(type) {
            Type.WIDTH -> view.layoutParams.width = nextDimension
            Type.HEIGHT -> view.layoutParams.height = nextDimension
        }
        view.requestLayout()
    }

    enum class Type {
        WIDTH, HEIGHT
    }
}
