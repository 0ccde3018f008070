/*
 * Declares a stream of high-accuracy locations, plus a deprecated RxJava 1 bridge.
 */
package com.taltedex.acid.domain.usecases.googleplayservice

import android.location.Location

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy

import rx.Observable

interface GetHighAccuracyLocation {

    operator fun invoke(): io.reactivex.Observable<Location>

    @Deprecated(
        "Uses outdate RxJava 1 operator",
        ReplaceWith("GetHighAccuracyLocation()")
    )
    /**
     * With BackpressureStrategy.ERROR, an RxJava 1 subscriber that requests fewer items than
     * arrive gets a MissingBackpressureException instead of buffering.
     */
    fun call(): Observable<Location> = RxJavaInterop
        .toV1Observable(invoke(), BackpressureStrategy.ERROR)
}
