/*
 * Makes a Completable both subscribe and deliver its completion on the one injected ioThread
 * Scheduler, so the work and every downstream callback run there; each applySchedulers call
 * returns a new lambda.
 */
package com.taltedex.acid.utils.rx;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Completable;
import rx.Scheduler;

public class CompletableIoThreadTransformer implements CompletableThreadTransformer {

    private final Scheduler mScheduler;

    @Inject
    public CompletableIoThreadTransformer(@Named("ioThread") Scheduler scheduler) {
        mScheduler = scheduler;
    }

    @Override
    public Completable.Transformer applySchedulers() {
        return tCompletable -> tCompletable
                .subscribeOn(mScheduler)
                .observeOn(mScheduler);
    }
}
