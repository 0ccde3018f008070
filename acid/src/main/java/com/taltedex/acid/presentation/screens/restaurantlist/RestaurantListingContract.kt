/*
 * Declares the contract between the restaurant listing screen, its presenter and a sorting and
 * filtering dialog. The view sends user actions to the presenter as Event values through one
 * stream. The dialog sends chosen criteria as ListCriteria values. The presenter takes lifecycle
 * calls, bound data, refreshes and saved state.
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import android.support.v7.widget.RecyclerView
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.service.QueryFilter
import io.reactivex.Observable

interface RestaurantListingContract {

    interface View {

        fun initCategoryDropDownSpinner(adapter: ListingSpinnerItemAdapter, startPosition: Int)

        fun updateSpinnerPositionTag(position: Int)

        fun initListView(listingAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        fun displayOrderingNowNotPossibleDialog(restaurant: Restaurant)

        fun dismissOrderingNowNotPossibleDialog()

        fun restoreScrollState()

        fun showLoadingIndicator()

        fun hideLoadingIndicator()

        fun updateSortingFilteringHeader(sortName: String, filterCount: String)

        fun goToCategoryDashboard()

        fun goToRestaurantMenuScreen(restaurant: Restaurant, listingContent: ListingContent)

        fun goBack()

        fun inflateMiniCart()

        /**
         * Stream of user actions from the view, each an Event subtype, for the presenter to
         * observe.
         */
        fun events(): Observable<Event>

        fun resetScrollState()
    }

    interface Presenter {

        fun onFinishInflate()

        fun bind()

        fun unbind()

        fun onSpinnerItemSelected(position: Int)

        fun onBindData(selectedCategory: ListingContent,
                       filters: List<QueryFilter>,
                       sorting: QueryFilter)

        fun onRefresh()

        fun onShowSortingFilteringDialog()

        fun onSaveInstanceState(viewState: RestaurantListSavedScreenState)

        fun onRestoreInstanceState(viewState: RestaurantListSavedScreenState)

        fun onGoBack()
    }

    interface Dialog {

        fun init(selectedCategory: QueryFilter, restaurantsFilters: List<FilterModel>, isEstimatedDeliveryTimeEnabled: Boolean)

        fun isInitialized(): Boolean

        fun show(sortingFilter: QueryFilter, selectedFilters: List<QueryFilter>)

        fun dismiss()

        /**
         * Emits ListCriteria values, each pairing one sorting filter with the list of query
         * filters.
         */
        val onUpdateListEvents: Observable<ListCriteria>
    }

    data class ListCriteria(val sortingFilter: QueryFilter, val queryFilters: List<QueryFilter>)

    /**
     * Sealed, so a when over Event can cover both cases: a menu click carrying its restaurant, and
     * a dialog cancel with no data.
     */
    sealed class Event {

        data class GoToMenuClicked(val restaurant: Restaurant) : Event()

        object OrderingNowNotPossibleDialogCanceled : Event()

    }
}
