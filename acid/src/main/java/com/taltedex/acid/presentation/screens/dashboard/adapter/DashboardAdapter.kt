/*
 * Defines the dashboard list. A caller passes go-to restaurants, categories, banner visibility and
 * a location to setData, then attaches the adapter and layout manager to a RecyclerView. It
 * listens to events for clicks on list items and for clicks on or dismissal of the banner.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import android.support.v7.widget.RecyclerView

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier.QualifiedCategory
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.Restaurant

import io.reactivex.Observable

interface DashboardAdapter {

    /**
     * goToRestaurants defaults to an empty list, so callers may leave it out and pass the other
     * arguments by name.
     */
    fun setData(goToRestaurants: List<Restaurant> = emptyList(),
                categories: List<QualifiedCategory>,
                shouldShowPaybackBanner: Boolean,
                location: Ordinal)

    fun asRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>

    fun getLayoutManager(): RecyclerView.LayoutManager

    fun events(): Observable<Event>

    sealed class Event {
        data class GoToRestaurantClicked(val restaurant: Restaurant, val position: Int): Event()
        object PaybackBannerClicked: Event()
        object PaybackBannerDismissed: Event()
        data class CategoryClicked(val category: Category, val location: Ordinal): Event()
    }
}
