/*
 * Builds MenucardSearchViewModel instances for Dagger. get() first constructs the view model from
 * three constructor dependencies. It then assigns four analytics members through
 * BaseViewModel_MembersInjector and returns the instance. Every dependency is held as a Provider
 * and resolved again on each get() call, so whether results are shared depends on how the supplied
 * providers are scoped. The static create() wraps the seven providers in a factory, while
 * newInstance() builds the view model from already resolved values and skips member injection.
 */
package com.telvinor.android.activity.content.menu.search;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenucardSearchViewModel_Factory implements Factory<MenucardSearchViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers as given; no dependency is resolved until get() runs, so building the
   * factory costs nothing.
   */
  public MenucardSearchViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.isFuzzyWuzzySearchEnabledProvider = isFuzzyWuzzySearchEnabledProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public MenucardSearchViewModel get() {
    // Constructor dependencies have to be resolved first, because the member assignments below
    // need an existing instance; providers are asked in the order config, fuzzy-search flag,
    // dispatchers.
    MenucardSearchViewModel instance = newInstance(configRepositoryProvider.get(), isFuzzyWuzzySearchEnabledProvider.get(), dispatchersProvider.get());
    // Members are assigned in the fixed order title manager, screen-name manager, tracking
    // manager, select-item repository, the same order as
    // MenucardSearchViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same seven providers in the same order as the constructor;
   * mixing up the order would be caught only where two parameters have different types.
   */
  public static MenucardSearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new MenucardSearchViewModel_Factory(configRepositoryProvider, isFuzzyWuzzySearchEnabledProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Returns a view model whose four base members are still unset; a caller using this directly has
   * to inject them, for example through MenucardSearchViewModel_MembersInjector.
   */
  public static MenucardSearchViewModel newInstance(ConfigRepository configRepository,
      IsFuzzyWuzzySearchEnabled isFuzzyWuzzySearchEnabled, CoroutineContextProvider dispatchers) {
    return new MenucardSearchViewModel(configRepository, isFuzzyWuzzySearchEnabled, dispatchers);
  }
}
