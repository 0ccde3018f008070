/*
 * Supplies FavoriteViewModel instances in two stages. get() first constructs the view model from
 * the config repository, the coroutine dispatchers and the favorite repository. It then passes the
 * new object to BaseViewModel_MembersInjector, which sets four analytics and tracking members. All
 * seven providers are fixed when the factory is built, and each is asked for a value on every
 * get() call, so each call returns a newly constructed view model.
 */
package com.telvinor.android.core.favorite;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * This provider and the three after it feed only member injection, never the constructor. As a
   * result, newInstance alone leaves their members unset.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Only the first three providers reach the constructor, in the order its parameters expect. If
    // the FavoriteViewModel constructor signature changes, this call and newInstance must change
    // with it.
    FavoriteViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), favoriteRepositoryProvider.get());
    // Member injection happens after construction, so the view model's constructor cannot rely on
    // the title manager, screen name manager, tracking manager or select-item repository. These
    // four are set one after another, and the instance is returned only once all four are in
    // place.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * This static entry point receives the same seven providers in the same order as the constructor
   * and simply forwards them. It creates no dependency objects until get() is called.
   */
  public static FavoriteViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new FavoriteViewModel_Factory(configRepositoryProvider, dispatchersProvider, favoriteRepositoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * This method builds the view model without any member injection. A caller that uses it directly
   * gets an object whose four base members are still unset, so get() is the path that returns a
   * fully prepared instance.
   */
  public static FavoriteViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, FavoriteRepository favoriteRepository) {
    return new FavoriteViewModel(configRepository, dispatchers, favoriteRepository);
  }
}
