/*
 * Builds MapViewModel objects for Dagger's Factory interface from six stored javax.inject
 * providers. The constructor and create only keep the providers, and nothing is resolved until
 * get() runs. get() resolves two providers into constructor arguments through newInstance. It then
 * resolves the other four one at a time and passes each value, with the new instance, to
 * BaseViewModel_MembersInjector before returning it. Each get() call makes six provider calls in a
 * fixed order and produces a new MapViewModel.
 */
package com.telvinor.android.map;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * This provider and dispatchersProvider are the only two that feed the MapViewModel constructor;
   * the remaining four are read only after the instance exists.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This field starts the group of four providers used for member injection; get() reads them in
   * declaration order, after construction.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * The constructor stores each provider without a null check, so a null provider shows up only
   * later, as a NullPointerException when get() calls it.
   */
  public MapViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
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

  /**
   * Construction has to come first because each inject call needs the instance. The instance is
   * returned only after all four injections finish, so if one of those providers throws, the
   * caller never receives a partly injected object.
   */
  @Override
  public MapViewModel get() {
    MapViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * This static entry point is equivalent to the constructor and takes the providers in the same
   * order.
   */
  public static MapViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new MapViewModel_Factory(configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds a MapViewModel from values that are already resolved and skips the four BaseViewModel
   * injections, so an instance made here lacks them until it is injected separately.
   */
  public static MapViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new MapViewModel(configRepository, dispatchers);
  }
}
