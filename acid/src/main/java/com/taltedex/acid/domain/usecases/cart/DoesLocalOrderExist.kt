package com.taltedex.acid.domain.usecases.cart

import com.taltedex.acid.utils.rx.v1
import rx.Single

/**
 * Do we have current order?
 */
interface DoesLocalOrderExist {

    /**
     * Returns true if there is an order
     */
    operator fun invoke(): io.reactivex.Single<Boolean>

    /**
     * Do we have current order?
     *
     * @return true if there's order that has not been submitted yet
     */
    @Deprecated(
        message = "Uses outdated RxJava 1 operator",
        replaceWith = ReplaceWith("hasCart()")
    )
    /**
     * Bridges the RxJava 2 result from invoke to RxJava 1 for older callers; the value is
     * unchanged.
     */
    fun call(): Single<Boolean> = invoke().v1
}
