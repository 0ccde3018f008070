/*
 * Builds CheckoutCtaViewModel objects from Dagger providers in two phases. Nine providers are
 * held: five supply constructor arguments and four supply analytics members that the view model
 * inherits from BaseViewModel. Each get() call asks the first five providers for values and passes
 * them to newInstance. It then hands the other four to BaseViewModel_MembersInjector and returns
 * the finished object. create() assembles the factory from providers. newInstance() only runs the
 * constructor, so code that calls it directly gets an object whose four analytics members are
 * still unset.
 */
package com.telvinor.android.checkout.cta.viewmodel;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutCtaViewModel_Factory implements Factory<CheckoutCtaViewModel> {
  /**
   * The fields from here through dispatchersProvider feed the constructor, in this order. The four
   * from analyticsTitleManagerProvider onward feed members set after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetOrderTotal> getOrderTotalProvider;

  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<CheckoutCtaUiMapper> ctaMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers. None is queried here, so every dependency is resolved at each get()
   * call rather than when the factory is built.
   */
  public CheckoutCtaViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<CheckoutCtaUiMapper> ctaMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getOrderTotalProvider = getOrderTotalProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.ctaMapperProvider = ctaMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public CheckoutCtaViewModel get() {
    // Every get() makes a new CheckoutCtaViewModel. Each of the five providers is asked once per
    // call, in parameter order, and whether they return shared or new objects is up to the
    // providers.
    CheckoutCtaViewModel instance = newInstance(configRepositoryProvider.get(), getOrderTotalProvider.get(), getPaymentCompositionProvider.get(), ctaMapperProvider.get(), dispatchersProvider.get());
    // These four calls run after the constructor has returned. While the constructor runs, the
    // analytics title manager, screen name manager, tracking manager and select-item repository
    // are not yet set on the instance.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. The nine arguments must keep the same order, because
   * they are forwarded positionally.
   */
  public static CheckoutCtaViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<CheckoutCtaUiMapper> ctaMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new CheckoutCtaViewModel_Factory(configRepositoryProvider, getOrderTotalProvider, getPaymentCompositionProvider, ctaMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Runs only the constructor and does none of the member injection that get() adds. Its five
   * parameters line up one to one with the first five provider fields.
   */
  public static CheckoutCtaViewModel newInstance(ConfigRepository configRepository,
      GetOrderTotal getOrderTotal, GetPaymentComposition getPaymentComposition,
      CheckoutCtaUiMapper ctaMapper, CoroutineContextProvider dispatchers) {
    return new CheckoutCtaViewModel(configRepository, getOrderTotal, getPaymentComposition, ctaMapper, dispatchers);
  }
}
