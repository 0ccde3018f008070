package com.taltedex.acid.presentation.screens.dashboard

import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardAdapter

import io.reactivex.Observable

internal fun Observable<DashboardAdapter.Event>.asViewEvents() =
        map {
            // The `when` is the mapped value, so it must be exhaustive. A new adapter event will
            // not compile until it is mapped here.
            when (it) {
                is DashboardAdapter.Event.GoToRestaurantClicked -> CategoryDashboardContract.Event.GoToRestaurantClicked(it.restaurant, it.position)
                is DashboardAdapter.Event.CategoryClicked -> CategoryDashboardContract.Event.CategoryClicked(it.category, it.location)
                is DashboardAdapter.Event.PaybackBannerDismissed -> CategoryDashboardContract.Event.PaybackBannerDismissed
                is DashboardAdapter.Event.PaybackBannerClicked -> CategoryDashboardContract.Event.PaybackBannerClicked
            }
        }
