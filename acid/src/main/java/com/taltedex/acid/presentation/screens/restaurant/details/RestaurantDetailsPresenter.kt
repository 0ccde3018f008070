/*
 * Turns a Restaurant into view calls. Badges, distance and minimum order value are passed through
 * directly. The rating and the delivery fee each choose between a shown state and an empty state.
 * A rating tap is tracked before the view navigates.
 */
package com.taltedex.acid.presentation.screens.restaurant.details

import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

class RestaurantDetailsPresenter @Inject constructor(
    private val view: RestaurantDetails.View,
    private val marketingTracker: MarketingTracker
) : RestaurantDetails.Presenter {
    override fun bindData(restaurant: Restaurant) {
        view.showBadges(restaurant)
        view.showDistance(restaurant.distance)
        view.showMinOrderValue(restaurant.minOrderValue)
        displayRating(restaurant)
        displayDeliveryFee(restaurant)
    }

    private fun displayRating(restaurant: Restaurant) {
        // A missing rating counts as 0.0. For example, an average of 4.2 calls showRating, while
        // null or 0.0 calls showNoRatings.
        val rating = restaurant.rating?.average ?: 0.0
        if (rating <= 0.0) {
            view.showNoRatings()
        } else {
            view.showRating(restaurant)
        }
    }

    private fun displayDeliveryFee(restaurant: Restaurant) {
        // A missing fee or a zero amount calls showNoDeliveryFee. For example, an amount of 1.5
        // calls showDeliveryFee(1.5).
        val deliveryFee: Double = restaurant.deliveryFee?.amount ?: 0.0

        if (deliveryFee <= 0.0) {
            view.showNoDeliveryFee()
        } else {
            view.showDeliveryFee(deliveryFee)
        }
    }

    override fun onRatingViewClicked(restaurant: Restaurant) {
        marketingTracker.trackRestaurantRatingClicked(restaurant)
        view.goToRestaurantRatingScreen(restaurant)
    }
}
