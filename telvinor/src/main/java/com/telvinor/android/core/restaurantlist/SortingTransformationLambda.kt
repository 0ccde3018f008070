package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

/**
 * Every item is copied with the flag for the current sort, so changing the sort clears a flag an
 * earlier sort set.
 */
internal val sortingTransformationLambda: (RestaurantList, SortingValue) -> RestaurantList =
    { list, sortingValue ->
        // Items are flagged when the list is sorted by best match (delivery or pickup)
        val isBestMatch = sortingValue == SortingValue.BEST_MATCH_DELIVERY ||
            sortingValue == SortingValue.BEST_MATCH_PICKUP
        list
            .sortedBy(sortingValue)
            .map { it.copy(isBestMatchSorting = isBestMatch) }
            .toRestaurantList()
    }
