/*
 * Produces SocialLoginViewModel objects for Dagger, holding one provider per dependency until an
 * instance is requested. On each get, four values are taken from the config repository, coroutine
 * context, social authenticator and logout providers and passed to the view model's constructor
 * via newInstance. The other four providers feed BaseViewModel_MembersInjector, which sets the
 * analytics members on the constructed object before it is returned. create wraps the constructor
 * with the same argument order.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginViewModel_Factory implements Factory<SocialLoginViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Named authenticateUserProvider but typed to AuthenticateSocialUser; get passes its value as
   * the third constructor argument.
   */
  private final Provider<AuthenticateSocialUser> authenticateUserProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public SocialLoginViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateSocialUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Only stores references; no provider is asked for a value until get runs.
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.logoutProvider = logoutProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public SocialLoginViewModel get() {
    // Builds a fresh view model on every call, fetching the four constructor dependencies from
    // their providers at this moment rather than at factory creation.
    SocialLoginViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), authenticateUserProvider.get(), logoutProvider.get());
    // Injection must follow construction, since it writes into the instance newInstance returned;
    // without these four calls the analytics members would stay unset.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Delegates straight to the constructor, so it does no extra work.
   */
  public static SocialLoginViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateSocialUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new SocialLoginViewModel_Factory(configRepositoryProvider, dispatchersProvider, authenticateUserProvider, logoutProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Covers the constructor step only; the base-class analytics members are left for the injection
   * calls in get.
   */
  public static SocialLoginViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, AuthenticateSocialUser authenticateUser, Logout logout) {
    return new SocialLoginViewModel(configRepository, dispatchers, authenticateUser, logout);
  }
}
