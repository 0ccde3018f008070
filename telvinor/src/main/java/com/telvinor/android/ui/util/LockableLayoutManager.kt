package com.telvinor.android.ui.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Vertical list layout whose scrolling can be switched off, and that can jump back to the top when the items change. */
class LockableLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var scrollEnabled = true
    private var scrollUpOnChange = false

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    fun setScrollUpOnChange(scrollUp: Boolean) {
        scrollUpOnChange = scrollUp
    }

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        if (scrollUpOnChange) scrollToPosition(0)
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        if (scrollUpOnChange) scrollToPosition(0)
    }
}
