/*
 * Declares reverse geocoding from a latitude and longitude pair into an Address, with a deprecated
 * RxJava 1 bridge for callers not yet moved to the Single form.
 */
package com.taltedex.acid.domain.usecases.googleplayservice

import com.taltedex.redpill.model.address.Address

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy
import io.reactivex.Single

import rx.Observable

interface GetReverseGeoCoding {

    operator fun invoke(latitude: Double, longitude: Double): Single<Address>

    @Deprecated(
        "Uses outdate RxJava 1 operator",
        ReplaceWith("GetReverseGeoCoding(latitude, longitude)")
    )
    /**
     * The Single becomes a one-item Observable and then an RxJava 1 Observable, so its error
     * arrives there as onError.
     */
    fun call(latitude: Double, longitude: Double): Observable<Address> =
        RxJavaInterop.toV1Observable(invoke(latitude, longitude).toObservable(), BackpressureStrategy.ERROR)
}
