/*
 * Binds the three permission helper interfaces to their implementation classes. Each provider
 * returns its argument unchanged, so the graph builds the implementation and hands it out under
 * the interface type. With @Singleton, each graph reuses one instance per interface.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.presentation.helpers.permissions.PermissionRequester;
import com.taltedex.acid.presentation.helpers.permissions.PermissionRequesterImpl;
import com.taltedex.acid.presentation.helpers.permissions.PermissionsChecker;
import com.taltedex.acid.presentation.helpers.permissions.PermissionsCheckerImpl;
import com.taltedex.acid.presentation.helpers.permissions.PermissionsListener;
import com.taltedex.acid.presentation.helpers.permissions.PermissionsListenerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false because the implementation classes' own dependencies are not provided by this
 * module.
 */
@Module(
        library = true,
        complete = false
)
public class PermissionsModule {

    @Provides
    @Singleton
    PermissionsListener providePermissionsListener(PermissionsListenerImpl listener) {
        return listener;
    }

    @Provides
    @Singleton
    PermissionRequester providePermissionRequester(PermissionRequesterImpl requester) {
        return requester;
    }

    @Provides
    @Singleton
    PermissionsChecker providePermissionsChecker(PermissionsCheckerImpl checker) {
        return checker;
    }

}
