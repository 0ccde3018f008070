/*
 * Builds ConnectSocialAccountViewModel objects for Dagger from nine javax.inject providers. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * takes five constructor dependencies, builds the view model through newInstance, then passes four
 * more values to BaseViewModel_MembersInjector to fill the base class's analytics members. Each
 * get() call therefore builds a new view model, and its analytics members are set only after its
 * constructor has finished.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectSocialAccountViewModel_Factory implements Factory<ConnectSocialAccountViewModel> {
  /**
   * The first five providers, from this one to dispatchersProvider, feed the view model's
   * constructor in this order. The last four (title, screen name, tracking, select-item) are used
   * only for member injection.
   */
  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers without checking them. A null provider shows up only when get() calls it,
   * as a NullPointerException, and not here.
   */
  public ConnectSocialAccountViewModel_Factory(Provider<AuthenticateUser> authenticateUserProvider,
      Provider<Logout> logoutProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.authenticateUserProvider = authenticateUserProvider;
    this.logoutProvider = logoutProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public ConnectSocialAccountViewModel get() {
    // Java evaluates arguments left to right, so the five providers are asked in this order. If
    // one of them throws, the later ones are never called and no view model is returned.
    ConnectSocialAccountViewModel instance = newInstance(authenticateUserProvider.get(), logoutProvider.get(), accessibilityUtilsProvider.get(), configRepositoryProvider.get(), dispatchersProvider.get());
    // These four assignments run only after the constructor has returned, so the view model's
    // constructor cannot use the analytics members set here.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor with the same parameter order. A change to the provider
   * list has to be matched in the constructor, in the fields, and in the arguments that get()
   * passes on.
   */
  public static ConnectSocialAccountViewModel_Factory create(
      Provider<AuthenticateUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new ConnectSocialAccountViewModel_Factory(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Calls the view model constructor directly with already resolved values. An instance built this
   * way gets none of the four analytics members, because only get() runs the member injection.
   */
  public static ConnectSocialAccountViewModel newInstance(AuthenticateUser authenticateUser,
      Logout logout, AccessibilityUtils accessibilityUtils, ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new ConnectSocialAccountViewModel(authenticateUser, logout, accessibilityUtils, configRepository, dispatchers);
  }
}
