/*
 * Sets the promotion-related dependencies on a PromotionsViewModel that already exists, taking one
 * value from each of ten javax.inject providers. The constructor and create only store the
 * providers, and nothing is fetched until injectMembers runs. That method first hands four
 * analytics-related values to BaseViewModel_MembersInjector, then assigns six values through this
 * class's own static inject methods. Those static methods write the view model's fields directly,
 * and PromotionBannerViewModel_Factory and PromotionBannerViewModel_MembersInjector call them too,
 * so changing one of them changes how all three classes set up their instances.
 */
package com.telvinor.android.promotions;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract: it never creates a PromotionsViewModel and only
 * fills fields on an instance the caller built, so the view model's constructor arguments are
 * outside its scope.
 */
public final class PromotionsViewModel_MembersInjector implements MembersInjector<PromotionsViewModel> {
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
   * Only keeps references and calls no provider here, so each dependency is looked up during
   * injectMembers.
   */
  public PromotionsViewModel_MembersInjector(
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

  /**
   * Forwards to the constructor positionally, so the argument order must match the constructor's;
   * every parameter has a distinct Provider type, so a swapped pair fails to compile.
   */
  public static MembersInjector<PromotionsViewModel> create(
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
    return new PromotionsViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionsScheduleProvider, getHasDismissedPromotionProvider, campaignUiMapperProvider);
  }

  @Override
  public void injectMembers(PromotionsViewModel instance) {
    // The four BaseViewModel_MembersInjector members are set before the six promotion members.
    // Each get() runs once per injection, so the view model receives whatever each provider yields
    // at that moment, and a second injectMembers call replaces every field with a new round of
    // values.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // From here on, the values go into fields reached through the PromotionsViewModel type,
    // assigned by the static helpers below rather than through BaseViewModel_MembersInjector.
    injectGetPromotions(instance, getPromotionsProvider.get());
    injectGetNewsletterSubscription(instance, getNewsletterSubscriptionProvider.get());
    injectGetNewsletterOptInState(instance, getNewsletterOptInStateProvider.get());
    injectGetPromotionsSchedule(instance, getPromotionsScheduleProvider.get());
    injectGetHasDismissedPromotion(instance, getHasDismissedPromotionProvider.get());
    injectCampaignUiMapper(instance, campaignUiMapperProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null argument leaves getPromotions null.
   * Because it is public and static, other injectors can set this field without holding an
   * instance of this class, and both banner classes do so.
   */
  public static void injectGetPromotions(PromotionsViewModel instance,
      GetPromotions getPromotions) {
    instance.getPromotions = getPromotions;
  }

  public static void injectGetNewsletterSubscription(PromotionsViewModel instance,
      GetNewsletterSubscription getNewsletterSubscription) {
    instance.getNewsletterSubscription = getNewsletterSubscription;
  }

  public static void injectGetNewsletterOptInState(PromotionsViewModel instance,
      GetNewsletterOptInState getNewsletterOptInState) {
    instance.getNewsletterOptInState = getNewsletterOptInState;
  }

  public static void injectGetPromotionsSchedule(PromotionsViewModel instance,
      GetPromotionSchedule getPromotionsSchedule) {
    instance.getPromotionsSchedule = getPromotionsSchedule;
  }

  public static void injectGetHasDismissedPromotion(PromotionsViewModel instance,
      GetHasDismissedPromotion getHasDismissedPromotion) {
    instance.getHasDismissedPromotion = getHasDismissedPromotion;
  }

  /**
   * The last of the six assignments. Like the others, it compiles only while the target field
   * stays visible to this package, so making campaignUiMapper private would break this class and
   * both banner classes.
   */
  public static void injectCampaignUiMapper(PromotionsViewModel instance,
      CampaignUiMapper campaignUiMapper) {
    instance.campaignUiMapper = campaignUiMapper;
  }
}
