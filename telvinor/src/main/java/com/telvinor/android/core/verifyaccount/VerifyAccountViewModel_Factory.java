/*
 * Builds a VerifyAccountViewModel for Dagger in two stages. get() resolves three providers, for
 * config, coroutine contexts and resending the verification email, and passes them to the
 * constructor through newInstance. It then resolves four analytics providers and sets those values
 * on the new instance through BaseViewModel_MembersInjector. Nothing is resolved until get() runs,
 * and injection always follows construction.
 */
package com.telvinor.android.core.verifyaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.ResendVerificationEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds seven final providers set once by the constructor; the first three feed the constructor
 * and the last four feed member injection.
 */
public final class VerifyAccountViewModel_Factory implements Factory<VerifyAccountViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Supplies the ResendVerificationEmail use case, the third and last constructor argument.
   */
  private final Provider<ResendVerificationEmail> resendVerificationEmailProvider;

  /**
   * This and the following three providers are used only after construction, to set members
   * inherited through BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers; creating the factory resolves nothing.
   */
  public VerifyAccountViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resendVerificationEmailProvider = resendVerificationEmailProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public VerifyAccountViewModel get() {
    // Each get() call resolves the three constructor dependencies afresh and creates a new view
    // model; any sharing depends on how the providers themselves are bound.
    VerifyAccountViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), resendVerificationEmailProvider.get());
    // The four analytics members are set only after the constructor returns, so they are still
    // unset while the VerifyAccountViewModel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The returned instance has all seven dependencies in place.
    return instance;
  }

  public static VerifyAccountViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new VerifyAccountViewModel_Factory(configRepositoryProvider, dispatchersProvider, resendVerificationEmailProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Covers only the constructor step: a view model built with this method alone has none of the
   * four analytics members set.
   */
  public static VerifyAccountViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, ResendVerificationEmail resendVerificationEmail) {
    return new VerifyAccountViewModel(configRepository, dispatchers, resendVerificationEmail);
  }
}
