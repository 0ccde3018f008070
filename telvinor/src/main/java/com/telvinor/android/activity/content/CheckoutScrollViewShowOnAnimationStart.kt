/*
 * Animator listener that makes the checkout overview fragment's scroll view visible when an
 * animation starts, overriding the start callback of HideOnAnimationEnd, which receives the passed
 * view.
 */
package com.telvinor.android.activity.content

import android.animation.Animator
import android.view.View
import com.telvinor.android.ui.animation.HideOnAnimationEnd

internal class CheckoutScrollViewShowOnAnimationStart(
    private val fragment: CheckoutOverviewFragment,
    view: View) : HideOnAnimationEnd(view) {

    override fun onAnimationStart(animation: Animator?) {
        fragment.binding.checkoutScrollView.visibility = View.VISIBLE
    }
}
