/*
 * Contract for running a Completable that callers don't observe.
 */
package com.taltedex.acid.utils.reactivex

import io.reactivex.Completable

interface AppLifetimeObservableExecutor {
    fun execute(completable: Completable, errorMessage: String)
}
