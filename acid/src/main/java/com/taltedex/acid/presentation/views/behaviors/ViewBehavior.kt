package com.taltedex.acid.presentation.views.behaviors

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.View

/**
 * This class is intended to fix snackbar behavior for all elements that are attached to the bottom
 *
 * As an example, please use android:layout_behavior="com.taltedex.acid.presentation.views.behaviors.ViewBehavior" to
 * inflate view behavior
 * */

class ViewBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
        CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Only snackbar layouts trigger onDependentViewChanged for this child.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) = dependency is Snackbar.SnackbarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Lifts the child by the snackbar's visible height, never pushing it down. For example,
        // height 48 at translationY 0 gives -48, and while sliding in at translationY 48 it gives
        // 0.
        val translationY = Math.min(0f, dependency.translationY - dependency.height)
        // Stops a running reset animation so it does not overwrite the new offset.
        ViewCompat.animate(child).cancel()
        child.translationY = translationY
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
        child.setPadding(0, 0, 0, 0)
        ViewCompat.animate(child).translationY(0f).start()
    }
}
