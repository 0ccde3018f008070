/*
 * Defines the search screen's two sides: the view takes commands to show or hide the result,
 * recommendation and empty panels, the keyboard and dialogs, and reports user actions as an
 * Observable of events, while the presenter takes lifecycle and search-field calls.
 */
package com.taltedex.acid.presentation.screens.search

import android.support.v7.widget.RecyclerView

import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.redpill.model.restaurant.Restaurant

import io.reactivex.Observable

interface RestaurantSearchContract {
  interface View {

    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
    fun showRecommendView()
    fun openKeyboard()
    fun dismissKeyboard()
    fun showEmptyView()
    fun hideEmptyView()
    fun hideSearchResultListView()
    fun hideRestaurantRecommendView()
    fun showSearchResultListView()
    fun addKeyBoardNextActionListener()
    fun subscribeSearchRestaurantAction()
    fun clearSearchTextFromSearchField()
    fun hideCrossButtonOnSearchField()
    fun showCrossButtonOnSearchField()
    fun goToRestaurantMenuScreen(restaurant: Restaurant, selectedListing: ListingContent)
    fun showNoSuchFeatureDialog()
    fun displayOrderingNowNotPossibleDialog(restaurant: Restaurant)
    fun dismissOrderingNowNotPossibleDialog()

    /**
     * The presenter subscribes to this on each bind and drops the subscription on unbind.
     */
    fun events(): Observable<Event>
  }

  /**
   * Sealed, so a when over an Event covers both cases without an else branch.
   */
  sealed class Event {
    data class GoToMenuClicked(val restaurant: Restaurant) : Event()
    object OrderingNowNotPossibleDialogCanceled : Event()
  }

  interface Presenter {
    fun onFinishInflate()
    fun bind()
    fun unbind()
    fun searchRestaurantByText(text: String)
    fun goToRestaurantRecommendation()
    fun onClearSearchTextClicked()
  }
}
