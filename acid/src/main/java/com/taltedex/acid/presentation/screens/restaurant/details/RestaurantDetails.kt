/*
 * The contract between the restaurant details presenter and its view. The presenter receives a
 * Restaurant or a rating tap, and the view renders badges, rating, fees and distance, or opens the
 * rating screen.
 */
package com.taltedex.acid.presentation.screens.restaurant.details

import com.taltedex.redpill.model.restaurant.Restaurant

interface RestaurantDetails {
    interface Presenter {
        fun bindData(restaurant: Restaurant)

        fun onRatingViewClicked(restaurant: Restaurant)
    }

    interface View {
        fun showBadges(restaurant: Restaurant)
        fun showRating(restaurant: Restaurant)
        fun showNoRatings()
        fun showMinOrderValue(minOrderValue: Double)
        fun showDeliveryFee(deliveryFee: Double)
        fun showNoDeliveryFee()
        fun showDistance(distance: Double)
        fun goToRestaurantRatingScreen(restaurant: Restaurant)
    }
}
