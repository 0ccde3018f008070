/*
 * Turns the rating data source's RxJava 1 Single for a RatingRequest into an RxJava 2 Single. It
 * then folds every returned review into one RatingsResult.
 */
package com.taltedex.acid.domain.usecases.rating.implementations

import com.taltedex.acid.data.rating.RatingDataSource
import com.taltedex.acid.domain.models.rating.RatingRequest
import com.taltedex.acid.domain.models.rating.RatingsResult
import com.taltedex.acid.domain.usecases.rating.GetRatableOrders
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import javax.inject.Inject

/**
 * Retrieves ratable orders from the rating data source and collects the returned reviews into a [RatingsResult].
 */
class GetMarvinRatableOrders @Inject constructor(
    private val ratingDataSource: RatingDataSource
) : GetRatableOrders {

    override fun invoke(
        orderRestaurantMap: RatingRequest
    ): Single<RatingsResult> {
        // The map runs only on success, so an error from the data source passes through and no
        // RatingsResult is built.
        return RxJavaInterop.toV2Single(ratingDataSource.get(orderRestaurantMap)).map {
            // A new RatingsResult is built for each emission, so an empty review list yields one
            // with no reviews added.
            val result = RatingsResult()
            it.forEach {
                result.addReview(it)
            }
            result
        }

    }
}
