/*
 * Assembles PromotionModalViewModel instances for Dagger in two stages. The twelve providers are
 * captured once at construction. Each get() builds the view model through newInstance with the
 * configuration repository and the dispatcher source, then fills four members through
 * BaseViewModel's injector and six through PromotionsViewModel's injector. Because injected
 * members are set only after the constructor returns, the view model's constructor cannot rely on
 * them. The injection sequence matches injectMembers in PromotionModalViewModel_MembersInjector,
 * so both must change together when a member is added or removed.
 */
package com.telvinor.android.promotions.modal;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.promotions.PromotionsViewModel_MembersInjector;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state apart from its providers, so one factory can serve any number of get() calls, and
 * each call yields a fresh view model.
 */
public final class PromotionModalViewModel_Factory implements Factory<PromotionModalViewModel> {
  /**
   * Only this provider and dispatchersProvider feed the constructor; the other ten supply members
   * that are set after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  private final Provider<GetPromotions> getPromotionsProvider;

  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  private final Provider<GetPromotionSchedule> getPromotionsScheduleProvider;

  private final Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

  private final Provider<CampaignUiMapper> campaignUiMapperProvider;

  /**
   * Each provider is stored without being called, so no dependency is resolved until get() runs,
   * and any failure to supply one surfaces only then.
   */
  public PromotionModalViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<GetPromotions> getPromotionsProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<GetPromotionSchedule> getPromotionsScheduleProvider,
      Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider,
      Provider<CampaignUiMapper> campaignUiMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    this.getPromotionsProvider = getPromotionsProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.getPromotionsScheduleProvider = getPromotionsScheduleProvider;
    this.getHasDismissedPromotionProvider = getHasDismissedPromotionProvider;
    this.campaignUiMapperProvider = campaignUiMapperProvider;
  }

  @Override
  public PromotionModalViewModel get() {
    // Construction comes first because member injection needs an existing object; a single get()
    // call reads each of the twelve providers once, two here and ten below.
    PromotionModalViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
    // The four BaseViewModel members go in before the subclass members, following Dagger's order
    // of injecting supertype members first.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Each of these calls reads its provider again, so whether separate view models share a use
    // case instance depends on how that provider is scoped, not on this factory.
    PromotionsViewModel_MembersInjector.injectGetPromotions(instance, getPromotionsProvider.get());
    PromotionsViewModel_MembersInjector.injectGetNewsletterSubscription(instance, getNewsletterSubscriptionProvider.get());
    PromotionsViewModel_MembersInjector.injectGetNewsletterOptInState(instance, getNewsletterOptInStateProvider.get());
    PromotionsViewModel_MembersInjector.injectGetPromotionsSchedule(instance, getPromotionsScheduleProvider.get());
    PromotionsViewModel_MembersInjector.injectGetHasDismissedPromotion(instance, getHasDismissedPromotionProvider.get());
    PromotionsViewModel_MembersInjector.injectCampaignUiMapper(instance, campaignUiMapperProvider.get());
    // The instance is returned only after all ten members are set, so a caller of get() never
    // receives a partly injected view model.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor: it adds no checks or caching and passes the
   * providers through in the same order.
   */
  public static PromotionModalViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<GetPromotions> getPromotionsProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<GetPromotionSchedule> getPromotionsScheduleProvider,
      Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider,
      Provider<CampaignUiMapper> campaignUiMapperProvider) {
    return new PromotionModalViewModel_Factory(configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionsScheduleProvider, getHasDismissedPromotionProvider, campaignUiMapperProvider);
  }

  /**
   * Builds the bare view model from its two constructor arguments alone; an object made this way
   * has none of the ten members until injectMembers or the individual inject calls are applied.
   */
  public static PromotionModalViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new PromotionModalViewModel(configRepository, dispatchers);
  }
}
