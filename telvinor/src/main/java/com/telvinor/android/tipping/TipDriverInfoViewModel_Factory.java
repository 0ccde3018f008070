/*
 * Builds TipDriverInfoViewModel objects for Dagger from eight javax.inject Providers that the
 * factory holds. The constructor and create only store the providers, and none of them is resolved
 * until get() runs. Each get() first pulls four dependencies and passes them through newInstance
 * to the view model's constructor. It then pulls four more and hands them to
 * BaseViewModel_MembersInjector to set on the new object before returning it. Calling newInstance
 * on its own builds the view model without that second step.
 */
package com.telvinor.android.tipping;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipDriverInfoViewModel_Factory implements Factory<TipDriverInfoViewModel> {
  /**
   * The first four providers feed the view model's constructor in this field order; the last four
   * supply the analytics members that are set after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TipDriverInfoUiMapper> uiMapperProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only keeps references and calls no provider, so creating the factory creates none of the
   * dependencies.
   */
  public TipDriverInfoViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<TipDriverInfoUiMapper> uiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public TipDriverInfoViewModel get() {
    // Java evaluates these arguments left to right, so config, mapper, partner type and
    // dispatchers are requested in that order. Every get() asks each provider again, so whether
    // two view models share a dependency depends on how that provider is bound.
    TipDriverInfoViewModel instance = newInstance(configRepositoryProvider.get(), uiMapperProvider.get(), getPartnerTypeProvider.get(), dispatchersProvider.get());
    // Member injection must follow construction because it needs the instance. For example, two
    // get() calls give two separate view models, and each call makes eight provider calls: four in
    // the constructor call above and four in these lines.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same providers in the same order as the constructor.
   */
  public static TipDriverInfoViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TipDriverInfoUiMapper> uiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new TipDriverInfoViewModel_Factory(configRepositoryProvider, uiMapperProvider, getPartnerTypeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies and skips member injection, so a view model from this
   * method alone has none of the four analytics members that get() sets.
   */
  public static TipDriverInfoViewModel newInstance(ConfigRepository configRepository,
      TipDriverInfoUiMapper uiMapper, GetPartnerType getPartnerType,
      CoroutineContextProvider dispatchers) {
    return new TipDriverInfoViewModel(configRepository, uiMapper, getPartnerType, dispatchers);
  }
}
