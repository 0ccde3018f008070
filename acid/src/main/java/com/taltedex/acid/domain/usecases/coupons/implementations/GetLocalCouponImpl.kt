/*
 * Reads the deep-linked coupon code from its DAO. Both entry points wrap the read in fromCallable,
 * so the DAO is read only when a subscriber subscribes, not when the stream is built.
 */
package com.taltedex.acid.domain.usecases.coupons.implementations

import com.taltedex.acid.data.storage.DeepLinkedCouponDao
import com.taltedex.acid.domain.usecases.coupons.GetLocalCoupon

import io.reactivex.Single

import javax.inject.Inject

import rx.Observable

internal class GetLocalCouponImpl @Inject constructor(
        private val deepLinkedCouponDao: DeepLinkedCouponDao
) : GetLocalCoupon {

    override operator fun invoke(): Single<String> {
        return Single.fromCallable { deepLinkedCouponDao.get() }
    }

    override fun call(): Observable<String> {
        return Observable.fromCallable { deepLinkedCouponDao.get() }
    }
}
