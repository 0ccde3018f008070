/*
 * Supplies LoginViewModel objects to Dagger, resolving nine stored providers each time one is
 * requested. get first builds the view model through newInstance from five constructor
 * dependencies: config repository, coroutine context provider, user authenticator, login type
 * mapper and referral converter. It then passes the four remaining providers' values to
 * BaseViewModel_MembersInjector for the base-class analytics members. The order is fixed:
 * construction, then member injection, then return. create and newInstance are static shortcuts
 * for the constructor of this factory and of the view model.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field is a provider rather than a value, so dependencies are looked up on every get call
   * instead of once per factory.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public LoginViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Providers are stored exactly as passed; nothing is resolved or checked here, so a failing
    // provider only shows up later, inside get.
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.analyticsReferralConverterProvider = analyticsReferralConverterProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // A new LoginViewModel is created on every call. The mapper and referral converter go only to
    // the constructor, while the analytics title, screen name, tracking and select-item providers
    // are kept for the injection steps that follow.
    LoginViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), authenticateUserProvider.get(), loginTypeMapperProvider.get(), analyticsReferralConverterProvider.get());
    // These setters need the finished instance, which is why they come after newInstance; the
    // base-class members are unset until these four calls complete.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Thin static wrapper around the constructor; the argument order must match the constructor's.
   */
  public static LoginViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new LoginViewModel_Factory(configRepositoryProvider, dispatchersProvider, authenticateUserProvider, loginTypeMapperProvider, analyticsReferralConverterProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Performs only the constructor step that get relies on, so a view model made here alone lacks
   * the four injected base-class members.
   */
  public static LoginViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, AuthenticateUser authenticateUser,
      AnalyticsLoginTypeMapper loginTypeMapper,
      AnalyticsReferralConverter analyticsReferralConverter) {
    return new LoginViewModel(configRepository, dispatchers, authenticateUser, loginTypeMapper, analyticsReferralConverter);
  }
}
