/*
 * Declares the contract for loading ratable orders from a RatingRequest as one RatingsResult.
 */
package com.taltedex.acid.domain.usecases.rating

import com.taltedex.acid.domain.models.rating.RatingRequest
import com.taltedex.acid.domain.models.rating.RatingsResult
import io.reactivex.Single

interface GetRatableOrders {

    operator fun invoke(
        orderRestaurantMap: RatingRequest
    ): Single<RatingsResult>

}
