/*
 * Supplies the InfoView given to the constructor, a new InfoItemAdapter per request, and an
 * InfoViewPresenter backed by InfoViewPresenterImpl and kept as a singleton. These serve injection
 * of InfoViewGroup in a graph extended from AcidActivityModule's.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.acid.presentation.presenters.InfoViewPresenter;
import com.taltedex.acid.presentation.presenters.implementations.InfoViewPresenterImpl;
import com.taltedex.acid.presentation.views.InfoView;
import com.taltedex.acid.presentation.views.adapters.InfoItemAdapter;
import com.taltedex.acid.presentation.views.viewgroups.InfoViewGroup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * addsTo means this module is plussed onto a graph holding AcidActivityModule, whose bindings are
 * visible when resolving InfoViewPresenterImpl.
 */
@Module(addsTo = AcidActivityModule.class, injects = InfoViewGroup.class)
public class InfoScreenModule {
    private final InfoView view;

    public InfoScreenModule(InfoView view) {
        this.view = view;
    }

    @Provides
    public InfoView provideInfoView() {
        return this.view;
    }

    @Provides
    InfoItemAdapter providesInfoItemAdapter() {
        return new InfoItemAdapter();
    }

    @Singleton
    @Provides
    public InfoViewPresenter providesInfoViewPresenter(InfoViewPresenterImpl infoViewPresenter) {
        return infoViewPresenter;
    }
}
