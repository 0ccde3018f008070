/*
 * Builds OrderNumberViewModel objects for Dagger. Each get() constructs a view model from a
 * ConfigRepository and a CoroutineContextProvider, then sets four analytics members through
 * BaseViewModel_MembersInjector. The six providers are stored once at construction and read again
 * on every get() call, so each call builds a new view model with `new`. create and newInstance are
 * static entry points: the first wraps this class's constructor and the second wraps the view
 * model constructor.
 */
package com.telvinor.android.ordernumber;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderNumberViewModel_Factory implements Factory<OrderNumberViewModel> {
  /**
   * The first two providers feed the view model constructor. The other four feed member injection
   * after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * fails with a NullPointerException on the first get().
   */
  public OrderNumberViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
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
  public OrderNumberViewModel get() {
    // Constructor arguments are supplied first, so the analytics members set below are still unset
    // while the OrderNumberViewModel constructor runs. Code in that constructor cannot rely on
    // them.
    OrderNumberViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
    // These four injections repeat OrderNumberViewModel_MembersInjector.injectMembers call for
    // call, so adding or removing a member needs the same change in both places. If any provider
    // throws here, get() exits and the partly injected instance is never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static wrapper that passes the six providers to the constructor unchanged and in the same
   * order.
   */
  public static OrderNumberViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new OrderNumberViewModel_Factory(configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds a view model with only its two constructor arguments and no member injection, so a
   * caller using it directly must inject the analytics members itself.
   */
  public static OrderNumberViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new OrderNumberViewModel(configRepository, dispatchers);
  }
}
