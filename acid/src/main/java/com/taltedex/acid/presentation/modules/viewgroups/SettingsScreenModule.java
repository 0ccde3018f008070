/*
 * Supplies the settings view and presenter for injection into SettingsViewGroup. It declares no
 * addsTo parent, and being incomplete, it leaves SettingsPresenterImpl's own dependencies to
 * whatever graph it is added to. Both providers are @Singleton, so each graph keeps one view and
 * one presenter.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.SettingsPresenter;
import com.taltedex.acid.presentation.presenters.implementations.SettingsPresenterImpl;
import com.taltedex.acid.presentation.views.SettingsView;
import com.taltedex.acid.presentation.views.viewgroups.SettingsViewGroup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Marked incomplete so validation does not fail on dependencies that this module does not provide
 * itself.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                SettingsViewGroup.class
        }
)
public class SettingsScreenModule {

    private final SettingsView mView;

    public SettingsScreenModule(SettingsView view) {
        this.mView = view;
    }

    @Provides
    @Singleton
    SettingsView providesSettingsView() {
        return mView;
    }

    @Provides
    @Singleton
    SettingsPresenter providesSettingsPresenter(SettingsPresenterImpl settingsPresenter) {
        return settingsPresenter;
    }
}
