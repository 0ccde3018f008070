/*
 * Contract between the ratings screen's view and presenter: the view hosts the list and relays
 * lifecycle, saved state and paging requests, and the presenter pushes data back.
 */
package com.taltedex.acid.presentation.screens.ratings

import com.taltedex.acid.presentation.screens.RestaurantRatingScreen

interface RestaurantRatings {

  interface View {

    fun setAdapter(adapter: RestaurantRatingsAdapter)

    fun displayNoContentsMessage()
  }

  interface Presenter {

    fun onBindData(restaurantId: String)

    fun onSaveInstanceState(state: RestaurantRatingScreen.State)

    fun onRestoreInstanceState(state: RestaurantRatingScreen.State)

    fun onDetachedFromWindow()

    fun onLoadNextPage()

  }
}
