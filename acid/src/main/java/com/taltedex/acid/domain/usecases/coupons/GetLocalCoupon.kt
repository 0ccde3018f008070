/*
 * Reads the locally stored coupon code as an RxJava 2 Single or as a deprecated RxJava 1
 * Observable.
 */
package com.taltedex.acid.domain.usecases.coupons

import io.reactivex.Single

import rx.Observable

interface GetLocalCoupon {
    operator fun invoke(): Single<String>

    @Deprecated("Uses outdated RxJava 1 operator", ReplaceWith("getLocalCoupon()"))
    fun call(): Observable<String>

}
