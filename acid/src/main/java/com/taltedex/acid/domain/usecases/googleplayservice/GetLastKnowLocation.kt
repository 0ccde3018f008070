/*
 * Declares a lookup of the last known location that may find none, plus a deprecated RxJava 1
 * bridge.
 */
package com.taltedex.acid.domain.usecases.googleplayservice

import android.location.Location

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe

import rx.Observable

interface GetLastKnowLocation {

    operator fun invoke(): Maybe<Location>

    @Deprecated(
        "Uses outdate RxJava 1 operator",
        ReplaceWith("CheckLocationsSettings()")
    )
    /**
     * An empty Maybe becomes an RxJava 1 Observable that completes without emitting, so callers
     * must handle the no-item case.
     */
    fun call(): Observable<Location> = RxJavaInterop
        .toV1Observable(invoke().toObservable(), BackpressureStrategy.ERROR)
}
