/*
 * Builds AllowanceOverviewViewModel objects for Dagger from eight stored providers. Each get()
 * takes the config repository, dispatchers, UI mapper and allowance use case, passes them to the
 * view model's constructor through newInstance, and then has BaseViewModel_MembersInjector set
 * four analytics and tracking members on the new object. create() wraps the same providers in a
 * factory, and newInstance() runs only the constructor step.
 */
package com.telvinor.android.core.allowanceoverview;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetAllowance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceOverviewViewModel_Factory implements Factory<AllowanceOverviewViewModel> {
  /**
   * The first four providers supply constructor arguments; the remaining four, from
   * analyticsTitleManagerProvider on, are used only for member injection.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AllowanceOverviewUiMapper> allowanceOverviewUiMapperProvider;

  private final Provider<GetAllowance> getAllowanceProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get() is
   * invoked.
   */
  public AllowanceOverviewViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AllowanceOverviewUiMapper> allowanceOverviewUiMapperProvider,
      Provider<GetAllowance> getAllowanceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.allowanceOverviewUiMapperProvider = allowanceOverviewUiMapperProvider;
    this.getAllowanceProvider = getAllowanceProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public AllowanceOverviewViewModel get() {
    // The dispatchers come second here, matching newInstance's parameter order rather than the
    // order used by other view model factories; each provider is read once per call.
    AllowanceOverviewViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), allowanceOverviewUiMapperProvider.get(), getAllowanceProvider.get());
    // The four injections run only after the constructor has returned, so the analytics and
    // tracking members are unset while the constructor executes.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // A fresh view model is returned on every call because newInstance uses new.
    return instance;
  }

  /**
   * Static shortcut that takes the eight providers in the constructor's order and forwards them
   * unchanged.
   */
  public static AllowanceOverviewViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AllowanceOverviewUiMapper> allowanceOverviewUiMapperProvider,
      Provider<GetAllowance> getAllowanceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AllowanceOverviewViewModel_Factory(configRepositoryProvider, dispatchersProvider, allowanceOverviewUiMapperProvider, getAllowanceProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Accepts ready values rather than providers and performs no member injection, so the four
   * analytics and tracking members stay unset unless the caller supplies them.
   */
  public static AllowanceOverviewViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers,
      AllowanceOverviewUiMapper allowanceOverviewUiMapper, GetAllowance getAllowance) {
    return new AllowanceOverviewViewModel(configRepository, dispatchers, allowanceOverviewUiMapper, getAllowance);
  }
}
