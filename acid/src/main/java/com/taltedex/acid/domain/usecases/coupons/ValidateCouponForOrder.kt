/*
 * Validates a coupon code, with the user's order when one exists. The deprecated call gives RxJava
 * 1 callers the same result as an Observable by delegating to invoke.
 */
package com.taltedex.acid.domain.usecases.coupons

import com.taltedex.acid.utils.rx.v1
import com.taltedex.redpill.model.coupon.Coupon

import io.reactivex.Single

import rx.Observable

interface ValidateCouponForOrder {
    operator fun invoke(code: String, email: String, phone: String): Single<Coupon>

    @Deprecated("Uses outdated RxJava 1 operator", ReplaceWith("validateCouponForOrder(code, email, phone)"))
    fun call(code: String, email: String, phone: String): Observable<Coupon> {
        // Delegates to invoke, so implementations only need to supply invoke.
        return this(code, email, phone).v1.toObservable()
    }
}
