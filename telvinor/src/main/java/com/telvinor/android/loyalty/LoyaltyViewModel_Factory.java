/*
 * Supplies LoyaltyViewModel to Dagger in two stages. First, get builds the view model through
 * newInstance from four providers: the config repository, the banner content use case, the UI
 * mapper and the coroutine context provider. It then resolves four analytics-related providers and
 * writes their values into the new object through BaseViewModel_MembersInjector before returning
 * it. Because those four values are set only after the constructor returns, the constructor and
 * anything it calls cannot see them yet. Calling newInstance alone skips the second stage.
 */
package com.telvinor.android.loyalty;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  // The first four provider fields feed the constructor, and the last four feed member injection.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

  private final Provider<LoyaltyModalUiMapper> loyaltyUiMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  // Takes all eight providers, with the constructor's providers first and the injected ones last.
  // create uses the same order.
  public LoyaltyViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<LoyaltyModalUiMapper> loyaltyUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getLoyaltyBannerContentProvider = getLoyaltyBannerContentProvider;
    this.loyaltyUiMapperProvider = loyaltyUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // Only the first four providers reach the constructor, and they are resolved left to right
    // before the object exists.
    LoyaltyViewModel instance = newInstance(configRepositoryProvider.get(), getLoyaltyBannerContentProvider.get(), loyaltyUiMapperProvider.get(), dispatchersProvider.get());
    // Each inject call resolves its provider just before use, in this order: title manager, screen
    // name manager, tracking manager, select-item repository. If one of them throws, the partly
    // injected instance is dropped and never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  // Returns a new factory on each call, built with the same eight providers in constructor order.
  public static LoyaltyViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<LoyaltyModalUiMapper> loyaltyUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new LoyaltyViewModel_Factory(configRepositoryProvider, getLoyaltyBannerContentProvider, loyaltyUiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  // Builds the view model from constructor arguments only and does not set the four dependencies
  // that get injects afterwards.
  public static LoyaltyViewModel newInstance(ConfigRepository configRepository,
      GetLoyaltyBannerContent getLoyaltyBannerContent, LoyaltyModalUiMapper loyaltyUiMapper,
      CoroutineContextProvider dispatchers) {
    return new LoyaltyViewModel(configRepository, getLoyaltyBannerContent, loyaltyUiMapper, dispatchers);
  }
}
