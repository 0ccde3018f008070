/*
 * Declares a user-location lookup whose Single reports either a found location or NotFound, plus a
 * nullable RxJava 1 bridge.
 */
package com.taltedex.acid.domain.usecases.googleplayservice

import android.location.Location

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Single

import rx.Observable

interface GetUserLocation {

    operator fun invoke(): Single<LocationStatus>

    @Deprecated(
        "Uses outdate RxJava 1 operator",
        ReplaceWith("GetUserLocation()")
    )
    /**
     * NotFound fails the safe cast to Found, so the bridge emits null, while Found emits its
     * location.
     */
    fun call(): Observable<Location?> = RxJavaInterop
        .toV1Single(invoke())
        .toObservable()
        .map { it as? LocationStatus.Found }
        .map { it?.location }

    /**
     * Sealed, so a when over LocationStatus covers every case with just these two branches.
     */
    sealed class LocationStatus {
        object NotFound : LocationStatus()
        data class Found(val location: Location) : LocationStatus()
    }
}
