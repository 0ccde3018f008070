/*
 * Pairs a view that shows a Restaurant or an error with a presenter that loads one by id and stops
 * when detached.
 */
package com.taltedex.acid.presentation.screens.restaurant.info

import com.taltedex.redpill.model.restaurant.Restaurant

interface RestaurantInfo {

    interface View {
        fun showRestaurantInfo(restaurant: Restaurant)
        fun showError()
    }

    interface Presenter {
        fun bindData(restaurantId: String)
        fun onDetachedFromWindow()
    }
}
