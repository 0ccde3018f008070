/*
 * Declares the ReactiveX bindings: three named Schedulers, and mappings of ThreadTransformer,
 * AppLifetimeObservableExecutor and Disposables to their concrete types.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.utils.reactivex.AppLifetimeObservableExecutor;
import com.taltedex.acid.utils.reactivex.AppLifetimeObservableExecutorImpl;
import com.taltedex.acid.utils.reactivex.CompositeDisposables;
import com.taltedex.acid.utils.reactivex.Disposables;
import com.taltedex.acid.utils.reactivex.ThreadTransformer;
import com.taltedex.acid.utils.reactivex.UiThreadTransformer;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Complete false is needed because the concrete types come from outside this module.
 */
@dagger.Module(complete = false, library = true)
class ReactiveXModule {

    @Provides @Singleton @Named("ioThread")
    Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    @Provides @Singleton @Named("mainThread")
    Scheduler provideMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides @Singleton @Named("computationScheduler")
    Scheduler provideComputationScheduler() {
        return Schedulers.computation();
    }

    /**
     * Returns the injected instance unchanged, binding the interface to UiThreadTransformer.
     */
    @Provides @Singleton
    ThreadTransformer provideThreadTransformer(UiThreadTransformer transformer) {
        return transformer;
    }

    @Provides @Singleton
    AppLifetimeObservableExecutor providesAppLifetimeCompositeSubscription(AppLifetimeObservableExecutorImpl executor) {
        return executor;
    }

    @Provides
    Disposables providesDisposableContainer(CompositeDisposables container) {
        return container;
    }
}
