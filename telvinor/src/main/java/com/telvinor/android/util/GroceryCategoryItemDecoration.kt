/*
 * Gives every grocery category tile the same inset on all four sides.
 */
package com.telvinor.android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R

/**
 * Spaces the grocery category tiles evenly.
 */
class GroceryCategoryItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each side gets half the spacing, so two neighbouring tiles leave the full gap between
        // them. Integer division makes 15 px give 7 px per side.
        val space = view.resources.getDimensionPixelSize(R.dimen.grocery_category_spacing) / 2
        outRect.set(space, space, space, space)
    }
}
