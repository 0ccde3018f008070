/*
 * Builds a NewsletterOptInViewModel in two phases. First, seven constructor dependencies are
 * resolved and passed to newInstance. Then four analytics collaborators are resolved and written
 * into the new object through BaseViewModel_MembersInjector. The factory keeps eleven providers
 * captured at creation and reads them again on each get, returning a new view model every time.
 * The sequence matches the dine-in factory; only the constructor's dependency list differs.
 */
package com.telvinor.android.checkout.newsletteroptin;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterOptInViewModel_Factory implements Factory<NewsletterOptInViewModel> {
  /**
   * The first seven fields supply the constructor and the last four supply member injection, which
   * matches the order in which get reads them.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  private final Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Parameters are matched by position. The distinct Provider type arguments turn a misordering
   * into a compile error rather than a silent swap of dependencies.
   */
  public NewsletterOptInViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.setNewsletterOptInStateProvider = setNewsletterOptInStateProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public NewsletterOptInViewModel get() {
    NewsletterOptInViewModel instance =
        newInstance(
            configRepositoryProvider.get(),
            getNewsletterSubscriptionProvider.get(),
            getNewsletterOptInStateProvider.get(),
            setNewsletterOptInStateProvider.get(),
            getOrderModeProvider.get(),
            deliveryTypeMapperProvider.get(),
            dispatchersProvider.get());
    // These writes happen after construction. While the NewsletterOptInViewModel constructor runs,
    // this factory has not yet set the four analytics values, and logic there must not read them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Returned only after all four member injections have completed, so callers of get see both
    // phases applied.
    return instance;
  }

  /**
   * Wraps the eleven providers in a new factory without resolving any of them; resolution waits
   * until get.
   */
  public static NewsletterOptInViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new NewsletterOptInViewModel_Factory(configRepositoryProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, setNewsletterOptInStateProvider, getOrderModeProvider, deliveryTypeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Uses only the constructor. Calling it directly skips the four member injections performed by
   * get, so the resulting view model has not had those analytics values set by this class unless
   * the caller sets them.
   */
  public static NewsletterOptInViewModel newInstance(ConfigRepository configRepository,
      GetNewsletterSubscription getNewsletterSubscription,
      GetNewsletterOptInState getNewsletterOptInState,
      SetNewsletterOptInState setNewsletterOptInState, GetOrderMode getOrderMode,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper, CoroutineContextProvider dispatchers) {
    return new NewsletterOptInViewModel(configRepository, getNewsletterSubscription, getNewsletterOptInState, setNewsletterOptInState, getOrderMode, deliveryTypeMapper, dispatchers);
  }
}
