/*
 * Uses the supported list with its first entry as the default; first() throws if that list is
 * empty.
 */
package com.taltedex.acid.presentation.screens.ratings

import com.taltedex.acid.domain.usecases.restaurants.SortingType

object RestaurantRatingsSortingOptionsImpl : RestaurantRatingsSortingOptions {
  override val all: List<SortingType> = SupportedSortingOptions.get()

  override val default: SortingType = all.first()
}
