/*
 * Hands out the layout manager used by the dashboard list.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import android.support.v7.widget.RecyclerView

interface DashboardLayoutManagerProvider {

    fun get(): RecyclerView.LayoutManager
}
