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
    // This state lives outside retryWhen and is shared by all subscribers.
    var retries = numberOfAttempts
    var nextDelay = initialDelay
    return this.retryWhen { errors ->
        errors.flatMap { throwable ->
            if (retries-- > 0) {
                Observable.timer(nextDelay, unit, scheduler).also {
                    nextDelay += nextDelay
                }
            } else Observable.error<Long>(throwable)
        }
    }
}
