/*
 * Builds AgeVerificationViewModel objects for Dagger. The view model's constructor needs only a
 * config repository and a coroutine context provider. The factory also holds four analytics
 * providers whose values are injected into the base class after construction. get() resolves the
 * two constructor values, builds the instance through newInstance, then applies the four
 * BaseViewModel_MembersInjector calls. Each call returns a new view model.
 */
package com.telvinor.android.ageverification;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeVerificationViewModel_Factory implements Factory<AgeVerificationViewModel> {
  /**
   * Only this provider and dispatchersProvider supply constructor arguments. The other four serve
   * member injection alone.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores all six providers unchecked. None is called until get().
   */
  public AgeVerificationViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public AgeVerificationViewModel get() {
    // The config repository is resolved before the dispatchers. If either provider throws, no view
    // model is built and the analytics providers are never called.
    AgeVerificationViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
    // Runs after construction, so the constructor cannot rely on the analytics members. The same
    // four calls appear in AgeVerificationViewModel_MembersInjector, and both lists must stay the
    // same.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor with an identical parameter order.
   */
  public static AgeVerificationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AgeVerificationViewModel_Factory(configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model without member injection, so its four analytics members stay unset
   * unless something injects them afterwards.
   */
  public static AgeVerificationViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new AgeVerificationViewModel(configRepository, dispatchers);
  }
}
