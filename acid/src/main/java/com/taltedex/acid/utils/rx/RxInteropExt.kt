/*
 * Converts RxJava 1 Observables, Singles and Completables to their RxJava 2 types and back through
 * RxJavaInterop, with each getter building a new wrapper on every access.
 */
package com.taltedex.acid.utils.rx

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

val <T> rx.Observable<T>.v2: Observable<T>
    get() {
        return RxJavaInterop.toV2Observable(this)
    }

val <T> rx.Single<T>.v2: Single<T>
    get() {
        return RxJavaInterop.toV2Single(this)
    }

val rx.Completable.v2: Completable
    get() {
        return RxJavaInterop.toV2Completable(this)
    }

val <T> Observable<T>.v1: rx.Observable<T>
    get() {
        // RxJava 2 Observables have no backpressure, so ERROR makes the v1 result fail with
        // MissingBackpressureException when its subscriber requests fewer items than arrive.
        return RxJavaInterop.toV1Observable(this, BackpressureStrategy.ERROR)
    }

val <T> Single<T>.v1: rx.Single<T>
    get() {
        return RxJavaInterop.toV1Single(this)
    }

val Completable.v1: rx.Completable
    get() {
        return RxJavaInterop.toV1Completable(this)
    }
