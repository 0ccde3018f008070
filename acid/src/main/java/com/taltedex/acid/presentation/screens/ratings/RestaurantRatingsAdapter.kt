/*
 * Abstraction over the ratings list; the presenter fills it with a restaurant header and review
 * pages, and listens for sorting choices.
 */
package com.taltedex.acid.presentation.screens.ratings

import android.support.v7.widget.RecyclerView
import com.taltedex.acid.domain.usecases.restaurants.SortingType
import com.taltedex.redpill.model.restaurant.Rating
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Observable

interface RestaurantRatingsAdapter {

  fun setRestaurant(restaurant: Restaurant, supportedSortings: List<SortingType>, initialSorting: SortingType)

  /**
   * moreAvailable tells the list whether another page may follow; the presenter passes false once
   * a page comes back empty.
   */
  fun addReviews(restaurantName: String, reviews: List<Rating>, moreAvailable: Boolean)

  fun removeReviews()

  fun asRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>

  fun onSortingChanged(): Observable<SortingType>

}
