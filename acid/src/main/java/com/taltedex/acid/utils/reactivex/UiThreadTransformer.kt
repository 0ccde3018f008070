/*
 * Runs upstream work on the scheduler bound as ioThread and delivers results on the one bound as
 * mainThread. The same pairing applies to Observable, Maybe, Single and Completable.
 */
package com.taltedex.acid.utils.reactivex

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import javax.inject.Inject
import javax.inject.Named

class UiThreadTransformer @Inject constructor(
    @Named("ioThread") private val subscribeOn: Scheduler,
    @Named("mainThread") private val observeOn: Scheduler
) : ThreadTransformer {

    /**
     * subscribeOn sets where the upstream work starts no matter where it sits in the chain.
     * observeOn moves only the downstream emissions onto the other scheduler.
     */
    override fun <T> applyObservableSchedulers() =
        ObservableTransformer<T, T> { upstream ->
            upstream
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
        }

    override fun <T> applyMaybeSchedulers() = MaybeTransformer<T, T> { upstream ->
        upstream
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    override fun <T> applySingleSchedulers() = SingleTransformer<T, T> { upstream ->
        upstream
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Completable carries no value, so only completion and errors move to the observe scheduler.
     */
    override fun applyCompletableSchedulers() = CompletableTransformer { upstream ->
        upstream
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }
}
