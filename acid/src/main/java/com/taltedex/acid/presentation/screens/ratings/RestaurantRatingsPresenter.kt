/*
 * Drives the ratings screen: it loads the restaurant, hands the adapter to the view, then pages
 * reviews by offset for the current sorting. All page loads share one loading flag in a Holder, so
 * only one request runs at a time and calls made while it runs are dropped. A sorting change
 * resets offset and reviews and restarts paging. Every subscription goes into one Disposables
 * container that is cleared when the view detaches.
 */
package com.taltedex.acid.presentation.screens.ratings

import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantRatings
import com.taltedex.acid.domain.usecases.restaurants.SortingType
import com.taltedex.acid.presentation.helpers.Holder
import com.taltedex.acid.presentation.screens.RestaurantRatingScreen
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

class RestaurantRatingsPresenter @Inject constructor(
    private val view: RestaurantRatings.View,
    private val getRestaurantById: GetRestaurantById,
    private val adapter: RestaurantRatingsAdapter,
    private val restaurantHolder: Holder<Restaurant>,
    private val loadingState: Holder<Boolean>,
    private val disposables: Disposables,
    private val transformer: ThreadTransformer,
    private val getRestaurantRatings: GetRestaurantRatings,
    private val sortingOptions: RestaurantRatingsSortingOptions,
    private val marketingTracker: MarketingTracker
) : RestaurantRatings.Presenter {

  /**
   * Count of ratings received so far for the current sorting; it is sent as the next page's offset
   * and reset to 0 on a new sorting.
   */
  private var currentOffset = 0

  private var ratedRestaurantId = ""
  private var currentSorting: SortingType = sortingOptions.default

  /**
   * The page request in flight, if any; a new sorting cancels it.
   */
  private var pageRequest: Disposable? = null

  override fun onBindData(restaurantId: String) {
    initializeGeneralRatingInformation(restaurantId)
    this.ratedRestaurantId = restaurantId

    // A new sorting cancels the page in flight, drops the shown reviews and restarts from offset 0.
    // This fetch uses the id passed in here, not the loaded restaurant's id.
    disposables += adapter.onSortingChanged().subscribe { sorting ->
      pageRequest?.dispose()
      // The disposed request never reaches its callbacks, so the flag must be cleared here or the
      // fetch below would be skipped as already loading.
      loadingState.set(false)
      currentOffset = 0
      currentSorting = sorting
      adapter.removeReviews()
      fetchNextPage(restaurantId, currentSorting)
    }
  }

  override fun onSaveInstanceState(state: RestaurantRatingScreen.State) {
    state.restaurantId = ratedRestaurantId
    state.sortingOption = currentSorting.name
  }

  override fun onRestoreInstanceState(state: RestaurantRatingScreen.State) {
    ratedRestaurantId = state.restaurantId
    // valueOf throws IllegalArgumentException if the saved name matches no SortingType constant;
    // the sorting is restored before the reload so setRestaurant receives it.
    currentSorting = SortingType.valueOf(state.sortingOption)

    initializeGeneralRatingInformation(ratedRestaurantId)
  }

  private fun initializeGeneralRatingInformation(restaurantId: String) {
    marketingTracker.trackScreenView("restaurant_ratings", "shop_details")
    disposables += getRestaurantById(restaurantId)
        .compose(transformer.applySingleSchedulers())
        .subscribe({ restaurant ->
          restaurantHolder.set(restaurant)
          adapter.setRestaurant(restaurant, sortingOptions.all, currentSorting)
          view.setAdapter(adapter)
          // Runs only after the restaurant is in the holder, because each page's success handler
          // reads the restaurant name from it.
          fetchNextPage(restaurant.id, currentSorting)
        }, { error ->
          view.displayNoContentsMessage()
        })
  }

  private fun fetchNextPage(restaurantId: String, sortingType: SortingType) {
    // Drops the call while a page is in flight; the view's scroll listener calls in repeatedly
    // near the end of the list.
    if (isLoading()) {
      return
    }
    loadingState.set(true)
    // Example: after a first page of 20 ratings the offset becomes 20, so the next call asks from
    // offset 20; an empty page leaves the offset unchanged and marks the end for the adapter.
    disposables += getRestaurantRatings(restaurantId, sortingType, currentOffset)
        .compose(transformer.applySingleSchedulers())
        .subscribe({ ratings ->
          currentOffset += ratings.size
          loadingState.set(false)
          val restaurantName = restaurantHolder.get()?.name ?: ""
          adapter.addReviews(restaurantName, ratings, !ratings.isEmpty())
        }, { error ->
          loadingState.set(false)
          Timber.w(error, "Unable to retrieve comments")
          view.displayNoContentsMessage()
        }).also { pageRequest = it }
  }

  private fun isLoading() = loadingState.get() ?: false

  override fun onDetachedFromWindow() {
    disposables.clear()
  }

  override fun onLoadNextPage() {
    // Does nothing until the restaurant has been loaded into the holder.
    restaurantHolder.get()?.let { fetchNextPage(it.id, currentSorting) }
  }

}
