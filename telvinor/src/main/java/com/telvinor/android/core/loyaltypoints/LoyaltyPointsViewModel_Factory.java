/*
 * Builds LoyaltyPointsViewModel objects for Dagger in two phases. First, newInstance runs the
 * constructor with the config, dispatcher and loyalty-info dependencies. Then get() hands four
 * analytics objects to the new instance through BaseViewModel_MembersInjector. Each dependency
 * arrives as a javax.inject Provider that is stored when the factory is built and read only inside
 * get(). Calling newInstance on its own yields a view model that has not been member-injected.
 */
package com.telvinor.android.core.loyaltypoints;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPointsViewModel_Factory implements Factory<LoyaltyPointsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

  /**
   * Providers from here down are not constructor arguments; get() reads them only after the object
   * exists, to set members that the view model inherits.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers; no dependency is built until get() runs, so a null provider passed
   * here would only fail there.
   */
  public LoyaltyPointsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getLoyaltyPointsInfoProvider = getLoyaltyPointsInfoProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public LoyaltyPointsViewModel get() {
    // Java evaluates the three provider calls left to right before the constructor runs; if any of
    // them throws, no instance is built and no member injection is attempted.
    LoyaltyPointsViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getLoyaltyPointsInfoProvider.get());
    // Member injection has to follow construction because it needs the instance; between these
    // calls the object exists but has not yet received all four analytics values.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Callers of get() only ever receive the instance after all four injections have run.
    return instance;
  }

  /**
   * Returns a new factory on every call; the argument order matches the constructor exactly.
   */
  public static LoyaltyPointsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new LoyaltyPointsViewModel_Factory(configRepositoryProvider, dispatchersProvider, getLoyaltyPointsInfoProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Constructs without member injection, so a view model made directly here lacks the four
   * analytics values unless the caller passes them through BaseViewModel_MembersInjector itself.
   */
  public static LoyaltyPointsViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetLoyaltyPointsInfo getLoyaltyPointsInfo) {
    return new LoyaltyPointsViewModel(configRepository, dispatchers, getLoyaltyPointsInfo);
  }
}
