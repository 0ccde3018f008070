/*
 * Fixed order of sortings offered; the first one becomes the screen's default.
 */
package com.taltedex.acid.presentation.screens.ratings

import com.taltedex.acid.domain.usecases.restaurants.SortingType

object SupportedSortingOptions {
  fun get() = listOf(SortingType.MOST_HELPFUL, SortingType.NEWEST)
}
