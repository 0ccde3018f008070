package com.telvinor.android.activity.content.menu.search

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The search results of a restaurant menu, one card a row; new results start at the top.
 */
class CardMenuSearchLockableLayoutManager(context: Context) : LinearLayoutManager(context) {
    var scrollEnabled = true

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        scrollToPosition(0)
    }
}

/**
 * The search results of a grocery menu in as many columns of at least minColumnWidth as fit, up
 * to maxSpanCount; new results start at the top.
 */
class GroceryCardMenuSearchLockableLayoutManager(
    context: Context,
    private val minColumnWidth: Int,
    private val maxSpanCount: Int
) : GridLayoutManager(context, maxSpanCount) {
    var scrollEnabled = true

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (width > 0 && minColumnWidth > 0) {
            spanCount = (width / minColumnWidth).coerceIn(1, maxSpanCount)
        }
        super.onLayoutChildren(recycler, state)
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        scrollToPosition(0)
    }
}
