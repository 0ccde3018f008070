/*
 * Maps a missing-coupon HTTP response onto a domain error, for the coupon validation use cases.
 */
package com.taltedex.acid.domain.usecases.coupons.implementations

import com.taltedex.acid.domain.error.CouponNotFound
import com.taltedex.redpill.model.coupon.Coupon

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import retrofit2.adapter.rxjava.HttpException

/**
 * An empty Maybe becomes a NoSuchElementException, which is not an HttpException and so passes
 * through unchanged. On a 404, deleteCoupon runs before CouponNotFound is emitted, and if the
 * delete throws, its error is emitted instead.
 */
fun Maybe<Coupon>.handleError(code: String, deleteCoupon: () -> Unit): Single<Coupon> {
    return toSingle().onErrorResumeNext { error ->
        if (error.canHandleError()) {
            return@onErrorResumeNext Completable.fromCallable { deleteCoupon() }
                    .andThen(Single.error(CouponNotFound(code)))
        } else {
            return@onErrorResumeNext Single.error<Coupon>(error)
        }
    }
}

private fun Throwable.canHandleError(): Boolean {
    return this is HttpException && this.code() == 404
}
