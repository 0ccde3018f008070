/*
 * Supplies the splash screen's view and presenter to an object graph added onto AppModule, with
 * the view fixed at construction and the presenter taken from its implementation class.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.presentation.presenters.SplashActivityPresenter;
import com.taltedex.acid.presentation.presenters.implementations.SplashActivityPresenterImpl;
import com.taltedex.acid.presentation.views.SplashActivityView;
import com.taltedex.acid.presentation.views.activities.SplashActivity;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = SplashActivity.class,
        complete = false,
        addsTo = AppModule.class
)
public class SplashActivityModule {

    /**
     * Set once from the constructor; providesView returns it as is, including null if null was
     * passed.
     */
    private final SplashActivityView mView;


    public SplashActivityModule(SplashActivityView view) {
        mView = view;
    }

    @Provides
    public SplashActivityView providesView() {
        return mView;
    }

    @Provides
    public SplashActivityPresenter providesPresenter(SplashActivityPresenterImpl splashActivityPresenterImpl) {
        return splashActivityPresenterImpl;
    }
}
