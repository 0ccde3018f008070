/*
 * Draws the theme's list divider below each row, or to its right for a horizontal list. It
 * reserves exactly that much room in each row's offsets so the line sits in a gap rather than over
 * content. getItemOffsets and onDraw follow the same rule: the adapter's last item gets neither
 * space nor line.
 */
package com.telvinor.android.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The theme's list divider between rows (none after the last); orientation 1 is vertical. */
class DividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the context's theme. It is null when the theme defines no listDivider, and
     * then both overrides do nothing.
     */
    private val divider = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    /**
     * With 5 items, only the view at adapter position 4 counts as last.
     */
    private fun isLast(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        if (isLast(view, parent)) return
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = divider.intrinsicHeight else outRect.right = divider.intrinsicWidth
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // The line spans the list's width inside its horizontal padding and starts at the
                // child's bottom edge, which places it in the space getItemOffsets left.
                divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
            } else {
                divider.setBounds(child.right, parent.paddingTop, child.right + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
    }
}
