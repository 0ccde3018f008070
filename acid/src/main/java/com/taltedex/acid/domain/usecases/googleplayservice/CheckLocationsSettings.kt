/*
 * Declares a check of location settings that yields a Play services Status, with a deprecated
 * RxJava 1 bridge for older callers.
 */
package com.taltedex.acid.domain.usecases.googleplayservice

import com.google.android.gms.common.api.Status

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy
import io.reactivex.Single

import rx.Observable

interface CheckLocationsSettings {

    operator fun invoke(): Single<Status>

    @Deprecated(
        "Uses outdate RxJava 1 operator",
        ReplaceWith("CheckLocationsSettings()")
    )
    /**
     * The Single is first turned into a one-item Observable, because the interop call converts
     * Observables.
     */
    fun call(): Observable<Status> = RxJavaInterop
        .toV1Observable(invoke().toObservable(), BackpressureStrategy.ERROR)
}
