/*
 * Subscribes to the Completable at once and logs either completion or the given message. The
 * subscription goes into the shared Disposables, so clearing them cancels the job.
 */
package com.taltedex.acid.utils.reactivex

import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class AppLifetimeObservableExecutorImpl @Inject constructor(
    private val disposables: Disposables
) : AppLifetimeObservableExecutor {

    override fun execute(completable: Completable, errorMessage: String) {
        completable.subscribe(
            { Timber.d("app lifetime job completed") },
            { Timber.e(errorMessage) }
        ).let { disposables += it }
    }
}
