/*
 * Binds the footer view passed to the constructor and maps LoadingListFooterPresenter to
 * LoadingListFooterPresenterImpl, so that LoadingListFooterViewGroup can be injected in a graph
 * extended from AppModule's. Neither method is scoped, so the presenter is shared between
 * injections only if the impl's own binding caches it.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.presenters.LoadingListFooterPresenter;
import com.taltedex.acid.presentation.presenters.implementations.LoadingListFooterPresenterImpl;
import com.taltedex.acid.presentation.views.LoadingListFooterView;
import com.taltedex.acid.presentation.views.viewgroups.LoadingListFooterViewGroup;

import dagger.Module;
import dagger.Provides;

@Module(injects = LoadingListFooterViewGroup.class, addsTo = AppModule.class)
public class LoadingListFooterViewGroupModule {
    private final LoadingListFooterView view;

    public LoadingListFooterViewGroupModule(LoadingListFooterView view) {
        this.view = view;
    }

    @Provides
    public LoadingListFooterView providesLoadingListFooterView() {
        return view;
    }

    @Provides
    public LoadingListFooterPresenter providesLoadingListFooterPresenter(LoadingListFooterPresenterImpl presenter) {
        return presenter;
    }
}
