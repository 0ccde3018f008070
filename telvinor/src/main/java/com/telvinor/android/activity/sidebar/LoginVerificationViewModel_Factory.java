/*
 * Builds LoginVerificationViewModel objects for Dagger from eight providers that are stored when
 * the factory is made. Each get call draws a system clock, user authenticator, config repository
 * and coroutine context provider, and passes them to the view model's constructor through
 * newInstance. It then hands four analytics-related objects to BaseViewModel_MembersInjector,
 * which sets them on the new instance. create is a static route to the constructor, and
 * newInstance builds a view model from the constructor arguments alone.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.util.SystemClock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVerificationViewModel_Factory implements Factory<LoginVerificationViewModel> {
  /**
   * Providers are kept unresolved, so building the factory creates no dependency; each provider's
   * get runs only when this factory's get is called.
   */
  private final Provider<SystemClock> systemClockProvider;

  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public LoginVerificationViewModel_Factory(Provider<SystemClock> systemClockProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.systemClockProvider = systemClockProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public LoginVerificationViewModel get() {
    // Every call constructs a new view model, and the four constructor dependencies are fetched in
    // parameter order. Whether those dependencies are shared between view models depends on how
    // each provider was bound, not on this factory.
    LoginVerificationViewModel instance = newInstance(systemClockProvider.get(), authenticateUserProvider.get(), configRepositoryProvider.get(), dispatchersProvider.get());
    // Member injection runs only after the constructor has returned, so these four members are not
    // yet set while the constructor runs. Dropping any of these calls would return an instance
    // with that member unset.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor directly, with the providers in the same order.
   */
  public static LoginVerificationViewModel_Factory create(
      Provider<SystemClock> systemClockProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new LoginVerificationViewModel_Factory(systemClockProvider, authenticateUserProvider, configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * get uses this for the construction step; a caller using it alone gets a view model without the
   * four base-class members.
   */
  public static LoginVerificationViewModel newInstance(SystemClock systemClock,
      AuthenticateUser authenticateUser, ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new LoginVerificationViewModel(systemClock, authenticateUser, configRepository, dispatchers);
  }
}
