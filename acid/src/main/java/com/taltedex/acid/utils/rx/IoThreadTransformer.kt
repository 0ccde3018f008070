/*
 * Runs both the subscription and the delivery of RxJava 1 streams on the single scheduler injected
 * as ioThread, so nothing composed through it is handed to a main thread.
 */
package com.taltedex.acid.utils.rx

import javax.inject.Inject
import javax.inject.Named

import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.Single

internal class IoThreadTransformer @Inject constructor(@Named("ioThread")
                                                       private val scheduler: Scheduler) : ThreadTransformer {
    /**
     * observeOn still queues each emission onto a worker of that scheduler, even when the source
     * already emits there.
     */
    override fun <T> applySchedulers(): Observable.Transformer<T, T> = Observable.Transformer { observable ->
        observable.subscribeOn(scheduler).observeOn(scheduler)
    }

    override fun <T> applySingleSchedulers(): Single.Transformer<T, T> = Single.Transformer { single ->
        single.subscribeOn(scheduler).observeOn(scheduler)
    }

    override fun applySchedulersCompletable(): Completable.Transformer = Completable.Transformer { completable ->
        completable.subscribeOn(scheduler).observeOn(scheduler)
    }
}
