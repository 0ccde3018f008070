/*
 * Provides an AppBarLayout behaviour driven by one flag, canExpand, which starts true. Both the
 * drag callback set in init and onStartNestedScroll read this flag, so setCanExpand(false) blocks
 * dragging and nested-scroll collapsing until it is set back to true.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.View

/**
 * An app bar behaviour whose expanding and collapsing by scroll or drag can be switched off.
 */
class CollapsingBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    AppBarLayout.Behavior(context, attrs) {

    private var canExpand = true

    init {
        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = canExpand
        })
    }

    fun setCanExpand(canExpand: Boolean) {
        this.canExpand = canExpand
    }

    /**
     * When canExpand is false, the nested scroll is refused before the superclass is consulted.
     */
    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View,
                                     target: View, nestedScrollAxes: Int, type: Int): Boolean =
        canExpand && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
}
