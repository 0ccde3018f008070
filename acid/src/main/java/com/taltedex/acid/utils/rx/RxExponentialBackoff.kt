package com.taltedex.acid.utils.rx

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers

fun <T> Observable<T>.exponentialBackoffRetry(numberOfAttempts: Int,
                                              initialDelay: Long,
                                              unit: TimeUnit,
                                              scheduler: Scheduler = Schedulers.computation()): Observable<T> {
    // Throws IllegalStateException at call time, before any subscription, when initialDelay is not
    // positive.
    check(initialDelay > 0) { "Cannot retry; initial delay must be greater than 0" }

    // Each retry waits for the current delay, which then doubles; once attempts run out the error is passed on.
    return this.retryWhen { errors ->
        // This state is made anew for each subscription to the result. With 3 attempts and 100 ms,
        // it waits 100, 200 and 400 ms, then fails. With 0 attempts, it fails at once.
        var remainingAttempts = numberOfAttempts
        var delay = initialDelay
        errors.flatMap { error ->
            if (remainingAttempts-- > 0) {
                Observable.timer(delay, unit, scheduler).also {
                    delay += delay
                }
            } else {
                Observable.error(error)
            }
        }
    }
}
