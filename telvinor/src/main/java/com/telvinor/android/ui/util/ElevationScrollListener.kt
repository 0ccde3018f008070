package com.telvinor.android.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lifts [elevatedView] (a toolbar or app bar) while the list is scrolled away from its top. */
open class ElevationScrollListener(
    private val recyclerView: RecyclerView,
    private val elevatedView: View
) : RecyclerView.OnScrollListener() {

    private val elevation = 4 * recyclerView.resources.displayMetrics.density

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.canScrollVertically(-1)) showElevation() else hideElevation()
    }

    fun showElevation() {
        elevatedView.elevation = elevation
    }

    fun hideElevation() {
        elevatedView.elevation = 0f
    }
}
