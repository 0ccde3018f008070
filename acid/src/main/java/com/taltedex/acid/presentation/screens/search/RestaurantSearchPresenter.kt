/*
 * Drives the search screen. A non-blank query runs three chained Single calls: ids by text,
 * restaurants by those ids, then the delivery-time switch. Each runs through threadTransformer's
 * schedulers, and the last shows the non-promoted results or the recommendation panel. Every
 * callback compares the searchGeneration it captured with the current one, so answers from
 * superseded queries are dropped. bind and unbind pair their subscriptions through the shared
 * disposables, and isLoading with lastSearchText lets bind rerun a search that unbind cut off.
 */
package com.taltedex.acid.presentation.screens.search

import com.taltedex.acid.domain.models.restaurant.Open
import com.taltedex.acid.domain.models.restaurant.availability
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantListByIds
import com.taltedex.acid.domain.usecases.restaurants.SearchRestaurantList
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingBridge
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

import timber.log.Timber

class RestaurantSearchPresenter @Inject constructor(
  private val view: RestaurantSearchContract.View,
  private val restaurantListingBridge: RestaurantListingBridge,
  private val restaurantsById: GetRestaurantListByIds,
  private val searchRestaurants: SearchRestaurantList,
  private val isEstimatedDeliveryTimeEnabled: IsEstimatedDeliveryTimeEnabled,
  private val marketingTracker: MarketingTracker,
  private val disposables: Disposables,
  private val threadTransformer: ThreadTransformer
) : RestaurantSearchContract.Presenter {

  /**
   * True from the start of a search until results or a failure are shown or the field is blanked;
   * bind reads it to resume.
   */
  private var isLoading = false
  /**
   * Bumped for each started search and each blank input. Typing "pi" then "piz" captures 1 then 2,
   * so a late answer for "pi" sees 1 ≠ 2 and is ignored.
   */
  private var searchGeneration = 0
  private var lastSearchText = ""

  override fun onFinishInflate() {
    view.addKeyBoardNextActionListener()
    view.subscribeSearchRestaurantAction()
  }

  override fun bind() {
    marketingTracker.trackScreenView("restaurant_search", "shop_list")

    // Reinstalled on every bind so clicks in the shared adapter reach this presenter.
    restaurantListingBridge.onRestaurantItemClickListener = { restaurant, listingContent ->
      onRestaurantClicked(restaurant, listingContent)
    }
    view.setAdapter(restaurantListingBridge.adapter)
    view.openKeyboard()
    listenToViewEvents()
    // unbind cleared any pending request, so a search still loading when the screen left is rerun
    // with the same text.
    if (isLoading) startSearch(lastSearchText)
  }

  private fun listenToViewEvents() {
    // Held in disposables so unbind's clear also stops event handling; each bind adds a fresh
    // subscription.
    disposables += view.events().subscribe { event -> handle(event) }
  }

  private fun handle(event: RestaurantSearchContract.Event) {
    when (event) {
      is RestaurantSearchContract.Event.GoToMenuClicked -> {
        // The event carries only the restaurant, so the listing comes from the bridge's
        // selectedListing.
        view.goToRestaurantMenuScreen(event.restaurant, restaurantListingBridge.selectedListing)
      }
      RestaurantSearchContract.Event.OrderingNowNotPossibleDialogCanceled -> {
        view.dismissOrderingNowNotPossibleDialog()
      }
    }
  }

  override fun unbind() {
    disposables.clear()
    view.dismissKeyboard()
  }

  override fun searchRestaurantByText(text: String) {
    when {
      text.isBlank() -> {
        // Makes callbacks still in flight for earlier text discard their results.
        searchGeneration++
        isLoading = false
        view.hideCrossButtonOnSearchField()
        view.hideSearchResultListView()
        view.hideRestaurantRecommendView()
        view.showEmptyView()
      }

      else -> {
        view.showCrossButtonOnSearchField()
        startSearch(text)
      }
    }
  }

  private fun startSearch(text: String) {
    isLoading = true
    lastSearchText = text
    // Pre-increment, so the captured value equals the new searchGeneration.
    val generation = ++searchGeneration
    disposables += searchRestaurants(text)
      .compose(threadTransformer.applySingleSchedulers())
      .subscribe(
        { ids ->
          if (generation == searchGeneration) onSearchResultReceived(text, ids)
        },
        {
          // A failed id search shows the recommendation panel, the same as an empty result.
          if (generation == searchGeneration) showSearchFailed()
        }
      )
  }

  private fun onSearchResultReceived(text: String, ids: List<String>) {
    // Tracks the raw id count, before promoted restaurants are filtered out.
    marketingTracker.trackRestaurantSearch(text, ids.size)
    // Equals startSearch's captured value, since this runs only when they matched; a newer search
    // changes it.
    val generation = searchGeneration
    disposables += restaurantsById(ids)
      .compose(threadTransformer.applySingleSchedulers())
      .subscribe(
        { restaurants ->
          if (generation == searchGeneration) onRestaurantsLoaded(restaurants)
        },
        {
          if (generation == searchGeneration) showSearchFailed()
        }
      )
  }

  private fun onRestaurantsLoaded(restaurants: List<Restaurant>) {
    val generation = searchGeneration
    disposables += isEstimatedDeliveryTimeEnabled()
      .compose(threadTransformer.applySingleSchedulers())
      .subscribe(
        { showDeliveryTimeEstimation ->
          if (generation != searchGeneration) return@subscribe
          val filtered = filterOutPromoted(restaurants)
          loadResultsOnScreen(filtered, showDeliveryTimeEstimation)
        },
        {
          // If the switch lookup fails, results still show, but without delivery time estimates.
          Timber.e("Error checking feature switch")
          if (generation == searchGeneration) loadResultsOnScreen(filterOutPromoted(restaurants), false)
        }
      )
  }

  private fun showSearchFailed() {
    isLoading = false
    view.hideSearchResultListView()
    view.showRecommendView()
  }

  /**
   * A search whose hits are all promoted therefore ends on the recommendation panel.
   */
  private fun filterOutPromoted(restaurants: List<Restaurant>): List<Restaurant> =
    restaurants.filterNot { it.isPromoted }

  private fun loadResultsOnScreen(restaurants: List<Restaurant>, showDeliveryTimeEstimation: Boolean) {
    when {
      restaurants.isNotEmpty() -> {
        view.hideRestaurantRecommendView()
        view.showSearchResultListView()
        restaurantListingBridge.setContent(restaurants, isEstimatedDeliveryTimeFeatureOn = showDeliveryTimeEstimation)
      }
      restaurants.isEmpty() -> {
        view.hideSearchResultListView()
        view.showRecommendView()
      }
    }

    // Runs after either branch, ending the loading state and hiding the empty view.
    isLoading = false
    view.hideEmptyView()
  }

  override fun goToRestaurantRecommendation() {
    view.dismissKeyboard()
    view.showNoSuchFeatureDialog()
  }

  override fun onClearSearchTextClicked() {
    view.clearSearchTextFromSearchField()
  }

  private fun onRestaurantClicked(
    restaurant: Restaurant,
    listingContent: ListingContent,
  ) {
    view.dismissKeyboard()

    // Only Open restaurants go to the menu. Any other availability shows the dialog, which handle
    // dismisses on its cancel event.
    if (restaurant.availability == Open) {
      view.goToRestaurantMenuScreen(restaurant, listingContent)
    } else {
      view.displayOrderingNowNotPossibleDialog(restaurant)
    }
    // Tracked on every click, whichever branch ran.
    marketingTracker.trackRestaurantListForSearch(listOf(restaurant))
  }
}
