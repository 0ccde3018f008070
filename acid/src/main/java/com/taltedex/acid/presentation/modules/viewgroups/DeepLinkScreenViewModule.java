/*
 * Dagger 1 module for the deep-link screen that extends the AppModule graph. It holds the view
 * passed to its constructor and binds the view, DeepLinkScreenPresenter and GetInitialScreen to
 * that view or to their implementations. Every provision is @Singleton, so one graph creates each
 * implementation at most once and shares it.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.domain.usecases.abtests.GetInitialScreen;
import com.taltedex.acid.domain.usecases.abtests.GetInitialScreenImpl;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.presenters.DeepLinkScreenPresenter;
import com.taltedex.acid.presentation.presenters.implementations.DeepLinkScreenPresenterImpl;
import com.taltedex.acid.presentation.views.DeepLinkScreenView;
import com.taltedex.acid.presentation.views.viewgroups.DeepLinkScreenViewGroup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = AppModule.class, injects = DeepLinkScreenViewGroup.class)
public class DeepLinkScreenViewModule {
    private final DeepLinkScreenView mDeepLinkScreenViewGroup;

    public DeepLinkScreenViewModule(DeepLinkScreenView deepLinkScreenViewGroup) {
        mDeepLinkScreenViewGroup = deepLinkScreenViewGroup;
    }

    @Provides
    @Singleton
    DeepLinkScreenView providesView() {
        return mDeepLinkScreenViewGroup;
    }

    /**
     * The provider methods here are package-private. They still work because the adapter in the
     * same package calls them directly.
     */
    @Provides
    @Singleton
    GetInitialScreen providesGetInitialScreen(final GetInitialScreenImpl getInitialScreen) {
        return getInitialScreen;
    }

    @Provides
    @Singleton
    DeepLinkScreenPresenter providesPresenter(DeepLinkScreenPresenterImpl deepLinkScreenPresenter) {
        return deepLinkScreenPresenter;
    }
}
