/*
 * Supplies RecurringPaymentAuthenticationViewModel instances to Dagger from eight Providers kept
 * in final fields. get() draws four values for the constructor through newInstance, in the order
 * config repository, dispatchers, payment method, UI mapper. It then passes the other four values
 * to BaseViewModel_MembersInjector, which sets the analytics members on the finished object.
 * create and newInstance expose the same two steps statically.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringPaymentAuthenticationViewModel_Factory implements Factory<RecurringPaymentAuthenticationViewModel> {
  /**
   * Only the first four Providers reach the constructor; the four analytics Providers below
   * uiMapperProvider are used solely for member injection.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<RecurringPaymentAuthenticationUiMapper> uiMapperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * No Provider is called or null-checked here, so a missing one fails only when get()
   * dereferences it.
   */
  public RecurringPaymentAuthenticationViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<RecurringPaymentAuthenticationUiMapper> uiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Every call constructs a fresh view model and calls get() once on each of the eight Providers.
   */
  @Override
  public RecurringPaymentAuthenticationViewModel get() {
    // Constructor arguments are evaluated left to right, so if one Provider throws, the later ones
    // and all member injection are skipped and nothing is returned.
    RecurringPaymentAuthenticationViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getPaymentMethodProvider.get(), uiMapperProvider.get());
    // These setters run after construction, so the constructor cannot rely on the injected
    // analytics values; the object is returned only once all four are in place.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the eight Providers in the same order.
   */
  public static RecurringPaymentAuthenticationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<RecurringPaymentAuthenticationUiMapper> uiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new RecurringPaymentAuthenticationViewModel_Factory(configRepositoryProvider, dispatchersProvider, getPaymentMethodProvider, uiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from resolved values without member injection, so this path leaves the
   * four BaseViewModel members unset.
   */
  public static RecurringPaymentAuthenticationViewModel newInstance(
      ConfigRepository configRepository, CoroutineContextProvider dispatchers,
      GetPaymentMethod getPaymentMethod, RecurringPaymentAuthenticationUiMapper uiMapper) {
    return new RecurringPaymentAuthenticationViewModel(configRepository, dispatchers, getPaymentMethod, uiMapper);
  }
}
