package com.telvinor.android.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides (GONE) the view when its animation ends. */
open class HideOnAnimationEnd(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
