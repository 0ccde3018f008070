/*
 * Supplies the sortings offered on the ratings screen and the one used first.
 */
package com.taltedex.acid.presentation.screens.ratings

import com.taltedex.acid.domain.usecases.restaurants.SortingType

interface RestaurantRatingsSortingOptions {
  val all: List<SortingType>
  val default: SortingType
}
