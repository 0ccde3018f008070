/*
 * Declares loading a restaurant's Ratings from an offset, in SortingType order.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.redpill.model.restaurant.Rating
import io.reactivex.Single

interface GetRestaurantRatings {

    operator fun invoke(
            restaurantId: String,
            sortingType: SortingType,
            offset: Int
    ): Single<List<Rating>>
}
