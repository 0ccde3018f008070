/*
 * Loads a restaurant by id on the schedulers that ThreadTransformer supplies, then passes it to
 * the view, or logs the failure and shows an error. Every bindData call also records a screen
 * view. Subscriptions go into the shared disposables, and onDetachedFromWindow clears them so that
 * no result is delivered after detach.
 */
package com.taltedex.acid.presentation.screens.restaurant.info

import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import javax.inject.Inject
import timber.log.Timber

class RestaurantInfoPresenter @Inject constructor(
    private val view: RestaurantInfo.View,
    private val getRestaurantById: GetRestaurantById,
    private val transformer: ThreadTransformer,
    private val marketingTracker: MarketingTracker,
    private val disposables: Disposables
) : RestaurantInfo.Presenter {

    override fun bindData(restaurantId: String) {
        marketingTracker.trackScreenView("restaurant_information", "shop_details")
        // Each call adds another subscription, so calling bindData twice before detach starts two
        // loads and records two screen views.
        disposables += getRestaurantById(restaurantId)
            .compose(transformer.applySingleSchedulers())
            .subscribe(view::showRestaurantInfo, { Timber.e(it, "Failed fetching restaurant for info screen"); view.showError() })
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
    }
}
