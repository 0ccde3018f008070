/*
 * Declares Dagger 1 provider methods for RxJava schedulers, thread transformers and a composite
 * unsubscriber. The three named Scheduler methods return library schedulers directly. The
 * remaining methods take an implementation instance built by the graph and return it as its
 * interface type, so the qualifier on each request decides which implementation it receives.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.utils.rx.CompletableIoThreadTransformer;
import com.taltedex.acid.utils.rx.CompletableIoToUiThreadTransformer;
import com.taltedex.acid.utils.rx.CompletableThreadTransformer;
import com.taltedex.acid.utils.rx.CompositeUnsubscriberImpl;
import com.taltedex.acid.utils.rx.ComputationToUISchedulerTransformer;
import com.taltedex.acid.utils.rx.IoThreadTransformer;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.UiThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.rx.annotations.BackgroundThread;
import com.taltedex.acid.utils.rx.annotations.ComputationToUi;
import com.taltedex.acid.utils.rx.subscriptions.Composite;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provides rx schedulers, thread transformers and the composite unsubscriber
 */
@Module(
        library = true,
        complete = false
)
public class RxModule {

    // Schedulers

    @Singleton
    @Provides @Named("ioThread")
    Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    @Singleton
    @Provides @Named("mainThread")
    Scheduler provideMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Singleton
    @Provides @Named("computationScheduler")
    Scheduler provideComputationScheduler() {
        return Schedulers.computation();
    }

    // Composite unsubscriber

    @Composite
    @Provides
    Unsubscriber provideCompositeUnsubscriber(CompositeUnsubscriberImpl unsubscriberImpl) {
        // Without @Singleton, this method runs on each request; whether callers share one
        // unsubscriber depends on how CompositeUnsubscriberImpl is bound.
        return unsubscriberImpl;
    }

    // Thread transformers

    @Singleton
    @Provides
    ThreadTransformer providesThreadTransformer(final UiThreadTransformer transformer) {
        // Unqualified binding, so any plain ThreadTransformer injection point receives the
        // UiThreadTransformer.
        return transformer;
    }

    @ComputationToUi
    @Singleton
    @Provides
    ThreadTransformer providesComputationToUiSchedulerTransformer(final ComputationToUISchedulerTransformer transformer) {
        return transformer;
    }

    @BackgroundThread
    @Singleton
    @Provides
    ThreadTransformer providesIoThreadTransformer(final IoThreadTransformer transformer) {
        return transformer;
    }

    @Singleton
    @Provides
    CompletableThreadTransformer providesCompletableIoToUiTransformer(final CompletableIoToUiThreadTransformer transformer) {
        // Unqualified Completable binding; the BackgroundThread method below selects the IO-only
        // implementation instead.
        return transformer;
    }

    @BackgroundThread
    @Singleton
    @Provides
    CompletableThreadTransformer providesCompletableIoTransformer(final CompletableIoThreadTransformer transformer) {
        return transformer;
    }
}
