/*
 * Declares a use case that emits a list of string ids, with a deprecated RxJava 1 bridge.
 */
package com.taltedex.acid.domain.usecases.favorites

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy
import io.reactivex.Single

import rx.Observable

interface GetUserFavorites {

    operator fun invoke(): Single<List<String>>

    @Deprecated(message = "Uses outdate RxJava 1 operator",
            replaceWith = ReplaceWith("GetUserFavorites()"))
    /**
     * The interop bridge takes a backpressure strategy; ERROR signals an error rather than
     * buffering when downstream demand is lacking.
     */
    fun call(): Observable<List<String>> = RxJavaInterop.toV1Observable(invoke().toObservable(), BackpressureStrategy.ERROR)
}
