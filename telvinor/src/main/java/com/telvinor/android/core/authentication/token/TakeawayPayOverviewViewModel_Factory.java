/*
 * Builds TakeawayPayOverviewViewModel objects for Dagger from nine stored providers. Each get()
 * takes the config repository, dispatchers, legacy token use case, user repository and web-view
 * params UI mapper, and passes them to the view model's constructor through newInstance. It then
 * calls BaseViewModel_MembersInjector to set four analytics and tracking members on the
 * constructed object. create() wraps the same providers in a new factory, and newInstance()
 * performs the constructor call without the injection step.
 */
package com.telvinor.android.core.authentication.token;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetTokenLegacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeawayPayOverviewViewModel_Factory implements Factory<TakeawayPayOverviewViewModel> {
  /**
   * The first five providers feed the constructor; the last four, starting at
   * analyticsTitleManagerProvider, are used only for member injection after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetTokenLegacy> getTokenLegacyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TakeawayPayWebViewParamsUiMapper> takeawayPayWebViewParamsUiMapperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores all nine providers without requesting a value from any of them, so building the factory
   * triggers no dependency creation.
   */
  public TakeawayPayOverviewViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TakeawayPayWebViewParamsUiMapper> takeawayPayWebViewParamsUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.takeawayPayWebViewParamsUiMapperProvider = takeawayPayWebViewParamsUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public TakeawayPayOverviewViewModel get() {
    // The five values are fetched in newInstance's parameter order, one get() per provider per
    // call, so changing the view model's constructor signature means reordering these arguments to
    // match.
    TakeawayPayOverviewViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getTokenLegacyProvider.get(), userRepositoryProvider.get(), takeawayPayWebViewParamsUiMapperProvider.get());
    // The analytics and tracking members are injected only after the constructor returns, so none
    // of the four is available while the constructor is running.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Every call yields a distinct view model because newInstance uses new, even if some providers
    // return shared dependencies.
    return instance;
  }

  /**
   * Static entry point that takes the nine providers in the constructor's order and only forwards
   * them to it.
   */
  public static TakeawayPayOverviewViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TakeawayPayWebViewParamsUiMapper> takeawayPayWebViewParamsUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new TakeawayPayOverviewViewModel_Factory(configRepositoryProvider, dispatchersProvider, getTokenLegacyProvider, userRepositoryProvider, takeawayPayWebViewParamsUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes resolved values instead of providers and skips BaseViewModel_MembersInjector, so a view
   * model built here lacks the four analytics and tracking members until a caller injects them
   * separately.
   */
  public static TakeawayPayOverviewViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetTokenLegacy getTokenLegacy,
      UserRepository userRepository,
      TakeawayPayWebViewParamsUiMapper takeawayPayWebViewParamsUiMapper) {
    return new TakeawayPayOverviewViewModel(configRepository, dispatchers, getTokenLegacy, userRepository, takeawayPayWebViewParamsUiMapper);
  }
}
