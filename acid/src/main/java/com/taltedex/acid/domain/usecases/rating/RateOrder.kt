/*
 * Declares the contract for submitting one Review as a Completable.
 */
package com.taltedex.acid.domain.usecases.rating

import com.taltedex.acid.domain.models.rating.Review
import io.reactivex.Completable

interface RateOrder {
    operator fun invoke(
        review: Review
    ): Completable
}
