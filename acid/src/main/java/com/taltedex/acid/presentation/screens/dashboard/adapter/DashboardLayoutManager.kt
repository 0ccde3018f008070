/*
 * Supplies a two-column grid whose span for each position is picked from the delegate the injected
 * VersatileAdapter reports for that item, so that adapter has to be the one holding the dashboard
 * items.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import com.taltedex.acid.presentation.common.VersatileAdapter
import com.taltedex.acid.presentation.views.activities.UiContext

import javax.inject.Inject

class DashboardLayoutManager
@Inject
constructor(
    @UiContext private val context: Context,
    private val adapter: VersatileAdapter
) : DashboardLayoutManagerProvider {

    // Each call builds a new GridLayoutManager with its own lookup.
    override fun get(): RecyclerView.LayoutManager = GridLayoutManager(
        context,
        2
    ).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(atPosition: Int): Int {
                val delegate = adapter.getDelegateForItem(atPosition)
                // Categories take one of two columns, so two sit side by side. Other known rows
                // fill the width, and any unlisted delegate throws.
                return when (delegate) {
                    is CategoryItemDelegate -> 1
                    is GoToRestaurantsItemDelegate,
                    is PaybackBannerItemDelegate,
                    is CategoryDashboardTitleItemDelegate -> 2
                    else -> throw IllegalStateException("Unknown item delegate")
                }
            }
        }
    }

}
