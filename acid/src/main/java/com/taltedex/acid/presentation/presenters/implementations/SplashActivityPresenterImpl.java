/*
 * Shows the splash screen for a short fixed time and then tells the view to open the main
 * activity. onCreate first records a screen view with MarketingTracker. It then starts a one-shot
 * timer on the injected main-thread scheduler, applies the ComputationToUi transformer, and
 * navigates when the timer emits.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.presentation.presenters.SplashActivityPresenter;
import com.taltedex.acid.presentation.views.SplashActivityView;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.annotations.ComputationToUi;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

import timber.log.Timber;

public final class SplashActivityPresenterImpl implements SplashActivityPresenter {

    /**
     * Delay in milliseconds, matching the TimeUnit used in getTimerObservable.
     */
    private static final long DELAY_TIME = 300;

    private final SplashActivityView mView;
    private final ThreadTransformer mUiThreadTransformer;
    private final Scheduler mScheduler;
    private final MarketingTracker mMarketingTracker;

    @SuppressWarnings("WeakerAccess")
    @Inject
    SplashActivityPresenterImpl(SplashActivityView view, @ComputationToUi ThreadTransformer uiThreadTransformer,
                                @Named("mainThread") Scheduler scheduler, MarketingTracker marketingTracker) {
        mView = view;
        mUiThreadTransformer = uiThreadTransformer;
        mScheduler = scheduler;
        mMarketingTracker = marketingTracker;
    }

    @Override
    public void onCreate() {
        mMarketingTracker.trackScreenView("splash", "splash");
        // The timer emits a single value, so startAcidActivity runs at most once for each
        // onCreate. A failure is only logged at debug level and does not navigate.
        getTimerObservable().compose(mUiThreadTransformer.applySchedulers())
                .subscribe(aLong -> mView.startAcidActivity(),
                        throwable -> Timber.d(throwable, "Failed to go to acid activity"));
    }

    private Observable<Long> getTimerObservable() {
        return Observable.timer(DELAY_TIME, TimeUnit.MILLISECONDS, mScheduler);
    }
}
