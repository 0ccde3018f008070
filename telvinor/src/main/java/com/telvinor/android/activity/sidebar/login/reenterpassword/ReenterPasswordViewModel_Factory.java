/*
 * Builds ReenterPasswordViewModel instances for Dagger from six dependencies: authentication and
 * logout use cases, tracking, accessibility helpers, configuration and coroutine dispatchers. The
 * factory holds only providers. get resolves all of them and passes the values to newInstance,
 * which calls the view model constructor. create and the constructor both build the factory and
 * take the providers in the same order.
 */
package com.telvinor.android.activity.sidebar.login.reenterpassword;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.AuthenticateUser;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.util.AccessibilityUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReenterPasswordViewModel_Factory implements Factory<ReenterPasswordViewModel> {
    /**
     * Providers are stored unresolved, so no dependency is created until get is called.
     */
    private final Provider<AuthenticateUser> authenticateUserProvider;
    private final Provider<Logout> logoutProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<AccessibilityUtils> accessibilityUtilsProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<CoroutineContextProvider> dispatchersProvider;

    public ReenterPasswordViewModel_Factory(Provider<AuthenticateUser> authenticateUserProvider, Provider<Logout> logoutProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider) {
        this.authenticateUserProvider = authenticateUserProvider;
        this.logoutProvider = logoutProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.accessibilityUtilsProvider = accessibilityUtilsProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public ReenterPasswordViewModel get() {
        // All six providers are resolved on every call, left to right, and a new view model is
        // returned each time, so no instance is shared between calls to get.
        return newInstance(authenticateUserProvider.get(), logoutProvider.get(), trackingManagerProvider.get(), accessibilityUtilsProvider.get(), configRepositoryProvider.get(), dispatchersProvider.get());
    }

    public static ReenterPasswordViewModel_Factory create(Provider<AuthenticateUser> authenticateUserProvider, Provider<Logout> logoutProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider) {
        return new ReenterPasswordViewModel_Factory(authenticateUserProvider, logoutProvider, trackingManagerProvider, accessibilityUtilsProvider, configRepositoryProvider, dispatchersProvider);
    }

    /**
     * Static, so callers that already have the dependency values can build the view model without
     * providers or a factory.
     */
    public static ReenterPasswordViewModel newInstance(AuthenticateUser authenticateUser, Logout logout, TrackingManager trackingManager, AccessibilityUtils accessibilityUtils, ConfigRepository configRepository, CoroutineContextProvider dispatchers) {
        return new ReenterPasswordViewModel(authenticateUser, logout, trackingManager, accessibilityUtils, configRepository, dispatchers);
    }
}
