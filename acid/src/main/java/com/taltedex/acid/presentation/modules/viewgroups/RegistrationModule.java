/*
 * Supplies the registration view and presenter to a graph that extends the AuthenticationModule
 * graph, for injection into RegistrationViewGroup. The view comes from the constructor. The
 * presenter binding exposes the graph-built RegistrationPresenterImpl under its interface. Both
 * providers are @Singleton, so one graph hands out one view and one presenter.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.modules.AuthenticationModule;
import com.taltedex.acid.presentation.presenters.implementations.user.RegistrationPresenterImpl;
import com.taltedex.acid.presentation.presenters.user.RegistrationPresenter;
import com.taltedex.acid.presentation.views.components.user.RegistrationViewGroup;
import com.taltedex.acid.presentation.views.user.RegistrationView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * library true allows bindings that nothing injects, and complete false defers missing
 * dependencies to the parent graph instead of failing module validation.
 */
@Module(
        library = true,
        complete = false,
        addsTo = AuthenticationModule.class,
        injects = {
                RegistrationViewGroup.class
        }
)
public class RegistrationModule {

    private final RegistrationView mView;

    public RegistrationModule(RegistrationView view) {
        this.mView = view;
    }

    @Provides
    @Singleton
    RegistrationView provideRegistrationView() {
        return mView;
    }

    @Provides
    @Singleton
    RegistrationPresenter provideRegistrationPresenter(RegistrationPresenterImpl registrationPresenter) {
        return registrationPresenter;
    }
}
