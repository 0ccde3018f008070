/*
 * Supplies DebugSettingsViewModel instances to Dagger in two stages: three providers feed the
 * constructor through newInstance, and the other four are read afterwards and written into the
 * finished object through BaseViewModel_MembersInjector. Each get call fetches all seven values
 * again and returns a new view model, and the factory holds no state besides the providers.
 */
package com.telvinor.android.core.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetFeatureUrls;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSettingsViewModel_Factory implements Factory<DebugSettingsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetFeatureUrls> getFeatureUrlsProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This provider and the three below it are not constructor inputs; get uses them only for member
   * injection after the view model exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public DebugSettingsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetFeatureUrls> getFeatureUrlsProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getFeatureUrlsProvider = getFeatureUrlsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Construction comes first and the four inject calls follow, so the title manager, screen-name
   * manager, tracking manager and select-item repository are not yet injected while the
   * DebugSettingsViewModel constructor runs and cannot be used there.
   */
  @Override
  public DebugSettingsViewModel get() {
    DebugSettingsViewModel instance = newInstance(configRepositoryProvider.get(), getFeatureUrlsProvider.get(), dispatchersProvider.get());
    // Each inject call reads its provider just before setting the member. If one of these
    // providers throws, the instance is left partly injected and is never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; because each parameter is a differently typed Provider, a misordered
   * argument fails to compile instead of silently swapping dependencies.
   */
  public static DebugSettingsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetFeatureUrls> getFeatureUrlsProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new DebugSettingsViewModel_Factory(configRepositoryProvider, getFeatureUrlsProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from three ready instances and performs no member injection. A caller
   * using it directly must set the four BaseViewModel members itself if the view model relies on
   * them.
   */
  public static DebugSettingsViewModel newInstance(ConfigRepository configRepository,
      GetFeatureUrls getFeatureUrls, CoroutineContextProvider dispatchers) {
    return new DebugSettingsViewModel(configRepository, getFeatureUrls, dispatchers);
  }
}
