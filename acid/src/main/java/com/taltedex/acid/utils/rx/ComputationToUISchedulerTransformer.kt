/*
 * Starts RxJava 1 Observables, Singles and Completables on the scheduler injected as
 * computationScheduler and delivers their signals on the one injected as mainThread. Each method
 * returns a new transformer meant for compose.
 */
package com.taltedex.acid.utils.rx

import javax.inject.Inject
import javax.inject.Named

import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.Single

class ComputationToUISchedulerTransformer @Inject constructor(@Named("computationScheduler")
                                                              private val subscribeOn: Scheduler,
                                                              @Named("mainThread")
                                                              private val observeOn: Scheduler)
    : ThreadTransformer {

    /**
     * subscribeOn only picks where the subscription starts, while observeOn moves every onNext,
     * onError and onCompleted, and all operators chained after compose, onto mainThread.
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
