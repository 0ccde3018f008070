/*
 * Wraps the email in a new Authorization and passes it to UserService.forgottenPassword, returning
 * that Observable unchanged. No other Authorization fields are set, and the service is supplied
 * once through the injected constructor.
 */
package com.taltedex.acid.domain.usecases.users.implementations;

import com.taltedex.acid.domain.usecases.users.ResetPassword;
import com.taltedex.redpill.model.user.Authorization;
import com.taltedex.redpill.service.user.UserService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public final class ResetPasswordImpl implements ResetPassword {

    private final UserService mUserService;

    @Inject
    ResetPasswordImpl(UserService userService) {
        mUserService = userService;
    }

    @Override
    public Observable<List<com.taltedex.redpill.model.error.Error>> call(String email) {
        Authorization credentials = new Authorization();
        credentials.setEmail(email);

        return mUserService.forgottenPassword(credentials);
    }
}
