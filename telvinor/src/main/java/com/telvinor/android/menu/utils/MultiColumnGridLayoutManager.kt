package com.telvinor.android.menu.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Grid with as many columns of at least [minColumnWidth] px as fit, up to [maxColumns]. */
class MultiColumnGridLayoutManager(
    context: Context,
    private val minColumnWidth: Int,
    private val maxColumns: Int
) : GridLayoutManager(context, 1) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val available = width - paddingLeft - paddingRight
        if (available > 0 && minColumnWidth > 0) {
            spanCount = (available / minColumnWidth).coerceIn(1, maxColumns)
        }
        super.onLayoutChildren(recycler, state)
    }
}
