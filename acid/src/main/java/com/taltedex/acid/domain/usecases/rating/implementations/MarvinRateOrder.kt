/*
 * Implements RateOrder by handing the Review straight to the rating data source and converting its
 * RxJava 1 Completable to RxJava 2.
 */
package com.taltedex.acid.domain.usecases.rating.implementations

import com.taltedex.acid.data.rating.RatingDataSource
import com.taltedex.acid.domain.models.rating.Review
import com.taltedex.acid.domain.usecases.rating.RateOrder
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Submits a rating for an order through the rating data source.
 */
class MarvinRateOrder @Inject constructor(
    private val ratingDataSource: RatingDataSource
) : RateOrder {

    override fun invoke(
        review: Review
    ): Completable {
        // rate is called when invoke runs, not on subscription; the wrapper only relays completion
        // or error.
        return RxJavaInterop.toV2Completable(ratingDataSource.rate(review))
    }
}
