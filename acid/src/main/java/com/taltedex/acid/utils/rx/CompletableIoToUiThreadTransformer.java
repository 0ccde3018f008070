/*
 * Runs a Completable's subscription on the ioThread Scheduler and delivers its completion or error
 * on the mainThread Scheduler, so the work happens on the first and callers react on the second.
 */
package com.taltedex.acid.utils.rx;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Completable;
import rx.Scheduler;

public class CompletableIoToUiThreadTransformer implements CompletableThreadTransformer {

    private final Scheduler mMain;

    private final Scheduler mIo;


    @Inject
    public CompletableIoToUiThreadTransformer(@Named("mainThread") Scheduler main, @Named("ioThread") Scheduler io) {
        mMain = main;
        mIo = io;
    }

    @Override
    public Completable.Transformer applySchedulers() {
        return tCompletable -> tCompletable
                .subscribeOn(mIo)
                .observeOn(mMain);
    }
}
