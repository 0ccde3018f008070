/*
 * Provides the LoginView the module was built with, binds Validator to UserNameValidator, and
 * binds LoginPresenter to LoginPresenterImpl, all as singletons. These serve injection of
 * LoginViewGroup in a graph extended from AuthenticationModule's.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.domain.authentication.UserNameValidator;
import com.taltedex.acid.domain.usecases.checkout.validation.Validator;
import com.taltedex.acid.presentation.modules.AuthenticationModule;
import com.taltedex.acid.presentation.presenters.implementations.user.LoginPresenterImpl;
import com.taltedex.acid.presentation.presenters.user.LoginPresenter;
import com.taltedex.acid.presentation.views.components.user.LoginViewGroup;
import com.taltedex.acid.presentation.views.user.LoginView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false tolerates dependencies that neither this module nor its parent binds. library =
 * true tolerates bindings that no entry point uses.
 */
@Module(
        complete = false,
        injects = LoginViewGroup.class,
        addsTo = AuthenticationModule.class,
        library = true
)
public class LoginModule {

    private final LoginView mView;

    public LoginModule(LoginView view) {
        mView = view;
    }

    @Singleton
    @Provides
    public LoginView providesLoginView() {
        return mView;
    }

    @Singleton
    @Provides
    public Validator provideValidator(UserNameValidator userNameValidator) {
        return userNameValidator;
    }

    @Singleton
    @Provides
    public LoginPresenter providesLoginPresenter(LoginPresenterImpl loginPresenter) {
        return loginPresenter;
    }

}
