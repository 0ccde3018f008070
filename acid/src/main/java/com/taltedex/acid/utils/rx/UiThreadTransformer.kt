/*
 * Starts RxJava 1 Observables, Singles and Completables on the scheduler injected as ioThread and
 * delivers their signals on the one injected as mainThread. Being internal, it is reached from
 * outside the module only through ThreadTransformer.
 */
package com.taltedex.acid.utils.rx

import javax.inject.Inject
import javax.inject.Named

import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.Single

internal class UiThreadTransformer @Inject constructor(@Named("ioThread")
                                                       private val subscribeOn: Scheduler,
                                                       @Named("mainThread")
                                                       private val observeOn: Scheduler)
    : ThreadTransformer {

    /**
     * Operators before compose run where the source emits, which is ioThread for synchronous
     * sources, and operators after compose run on mainThread.
     */
    override fun <T> applySchedulers(): Observable.Transformer<T, T> = Observable.Transformer { observable ->
        observable.subscribeOn(subscribeOn).observeOn(observeOn)
    }

    override fun <T> applySingleSchedulers(): Single.Transformer<T, T> = Single.Transformer { single ->
        single.subscribeOn(subscribeOn).observeOn(observeOn)
    }

    override fun applySchedulersCompletable(): Completable.Transformer = Completable.Transformer { completable ->
        completable.subscribeOn(subscribeOn).observeOn(observeOn)
    }
}
