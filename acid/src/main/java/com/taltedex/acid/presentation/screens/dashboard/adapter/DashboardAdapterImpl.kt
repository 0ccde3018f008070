/*
 * Turns the dashboard's restaurants, categories and banner flag into one ordered list of wrapper
 * items for the delegated VersatileAdapter, then redraws it. Each wrapper carries lambdas that
 * emit a DashboardAdapter.Event through the delegated ViewEventEmitter, so clicks reach listeners
 * without the delegates knowing about events. The layout manager comes from the injected provider,
 * whose span choice depends on the item types placed here.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import android.support.v7.widget.RecyclerView

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.VersatileAdapter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier.QualifiedCategory
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

internal class DashboardAdapterImpl @Inject constructor(
    private val versatileAdapter: VersatileAdapter,
    private val layoutManagerProvider: DashboardLayoutManagerProvider
)
    : DashboardAdapter,
    VersatileAdapter by versatileAdapter,
    EventEmitter<DashboardAdapter.Event> by ViewEventEmitter() {

    override fun setData(
        goToRestaurants: List<Restaurant>,
        categories: List<QualifiedCategory>,
        shouldShowPaybackBanner: Boolean,
        location: Ordinal
    ) {

        var paybackHeaders = emptyList<Any>()
        if (shouldShowPaybackBanner) {
            paybackHeaders = paybackHeaders + listOf(
                    PaybackBannerWrapper(
                        onPaybackBannerClick = { DashboardAdapter.Event.PaybackBannerClicked.emit() },
                        onPaybackBannerDismiss = { DashboardAdapter.Event.PaybackBannerDismissed.emit() }
                    )
                )
        }

        // Four orders come out of this: both headers give banner, carousel, title, categories;
        // carousel only gives carousel, title, categories; banner only gives banner, title,
        // categories; neither gives bare categories. For example, a banner, no restaurants and
        // three categories give five items.
        items = paybackHeaders + if (goToRestaurants.isEmpty()) {
                if (paybackHeaders.isEmpty()) {
                    wrap(categories, location)
                } else {
                    listOf(CategoryDashboardTitleWrapper) + wrap(categories, location)
                }
            } else {
                listOf(
                    GoToRestaurantWrapper(goToRestaurants, { restaurant, position -> DashboardAdapter.Event.GoToRestaurantClicked(restaurant, position).emit() })) +
                    CategoryDashboardTitleWrapper + wrap(categories, location)
            }
        // The whole list is replaced and redrawn at once, with no per-item change notifications.
        notifyDataSetChanged()
    }

    /**
     * The position is the index within the categories list, not the adapter position, so the first
     * category gets 0 even when headers come before it.
     */
    private fun wrap(categories: List<QualifiedCategory>, location: Ordinal): List<CategoryItemWrapper> =
        categories.mapIndexed { i, category ->
            CategoryItemWrapper(
                item = category,
                position = i,
                onCategoryClick = {
                    DashboardAdapter.Event.CategoryClicked(category.category, location).emit()
                })
        }

    override fun asRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> = asRecyclerAdapter()

    override fun getLayoutManager(): RecyclerView.LayoutManager = layoutManagerProvider.get()
}
