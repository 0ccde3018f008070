package com.taltedex.acid.utils.reactivex

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Waits initialDelay, then doubles it each time: 1s gives 1s, 2s and 4s for three attempts. After
 * that the error propagates.
 */
fun <T> Observable<T>.exponentialBackoffRetry(
    numberOfAttempts: Int,
    initialDelay: Long,
    unit: TimeUnit,
    scheduler: Scheduler = Schedulers.computation()
): Observable<T> {

    check(initialDelay > 0) {
        "Cannot retry; initial delay must be greater than 0"
    }
    return this.retryWhen { errors ->
        // This state lives inside retryWhen, which runs once per subscription, so each subscriber
        // starts with all attempts and the initial delay.
        var retries = numberOfAttempts
        var nextDelay = initialDelay
        errors.flatMap { throwable ->
            if (retries-- > 0) {
                Observable.timer(nextDelay, unit, scheduler).also {
                    nextDelay += nextDelay
                }
            } else Observable.error<Long>(throwable)
        }
    }
}
