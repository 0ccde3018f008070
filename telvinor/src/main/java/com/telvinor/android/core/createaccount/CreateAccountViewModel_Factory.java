/*
 * Builds CreateAccountViewModel instances in two phases: constructor injection of five
 * dependencies, then four analytics-related values set through BaseViewModel_MembersInjector.
 * get() resolves the constructor providers, creates the view model with newInstance, and then
 * applies the four member injections before returning it. Because the second phase runs after
 * construction, the values it sets are not yet present while the CreateAccountViewModel
 * constructor executes. newInstance on its own performs only the first phase.
 */
package com.telvinor.android.core.createaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.RegisterUser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link CreateAccountViewModel}.
 */
public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<RegisterUser> registerUserProvider;

  /**
   * The last four providers feed BaseViewModel_MembersInjector rather than the constructor, which
   * is why newInstance has no parameters for them.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores all nine providers unresolved and rejects none, so a null provider only fails when
   * get() reaches it.
   */
  public CreateAccountViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider,
      Provider<GetLegalInfo> getLegalInfoProvider, Provider<RegisterUser> registerUserProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.setNewsletterSubscriptionProvider = setNewsletterSubscriptionProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.registerUserProvider = registerUserProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Only the five constructor providers are queried here, left to right; the four
    // member-injection providers are queried afterwards, one per injection line below.
    CreateAccountViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), setNewsletterSubscriptionProvider.get(), getLegalInfoProvider.get(), registerUserProvider.get());
    // These calls need an existing instance, so they must follow construction. If any of these
    // providers throws, the partly injected view model is dropped and never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Returned only after all four injections, so a caller of get() never receives an instance
    // that lacks them.
    return instance;
  }

  /**
   * Forwards all nine providers in the same order to the constructor and adds no behaviour of its
   * own.
   */
  public static CreateAccountViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider,
      Provider<GetLegalInfo> getLegalInfoProvider, Provider<RegisterUser> registerUserProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new CreateAccountViewModel_Factory(configRepositoryProvider, dispatchersProvider, setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Does constructor injection only. A view model obtained directly from this method lacks the
   * four values that get() adds through BaseViewModel_MembersInjector, and a caller using it must
   * supply those itself.
   */
  public static CreateAccountViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers,
      SetNewsletterSubscription setNewsletterSubscription, GetLegalInfo getLegalInfo,
      RegisterUser registerUser) {
    return new CreateAccountViewModel(configRepository, dispatchers, setNewsletterSubscription, getLegalInfo, registerUser);
  }
}
