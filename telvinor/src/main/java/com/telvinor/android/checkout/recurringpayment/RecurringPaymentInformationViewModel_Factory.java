/*
 * Builds RecurringPaymentInformationViewModel objects for Dagger from ten Providers held in final
 * fields. get() pulls one value from each of the first six Providers and passes them, in order, to
 * newInstance, which calls the view model constructor. It then hands the remaining four values to
 * BaseViewModel_MembersInjector, which sets the analytics members on the new object. create offers
 * a static path to the same factory, and newInstance can be called on its own when the
 * dependencies are already resolved.
 */
package com.telvinor.android.checkout.recurringpayment;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.GetPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringPaymentInformationViewModel_Factory implements Factory<RecurringPaymentInformationViewModel> {
  /**
   * The first six Provider fields feed the view model constructor; the last four, from
   * analyticsTitleManagerProvider on, are used only for member injection after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;

  private final Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

  private final Provider<RecurringPaymentInformationUiMapper> recurringPaymentInformationUiMapperProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores each Provider as given, without calling it or checking it for null, so a null Provider
   * only shows up as a NullPointerException when get() first runs.
   */
  public RecurringPaymentInformationViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<RecurringPaymentInformationUiMapper> recurringPaymentInformationUiMapperProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.deleteSavedPaymentCredentialsProvider = deleteSavedPaymentCredentialsProvider;
    this.setSelectedPaymentMethodProvider = setSelectedPaymentMethodProvider;
    this.recurringPaymentInformationUiMapperProvider = recurringPaymentInformationUiMapperProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Each call builds a new view model and asks every Provider for a value exactly once; whether
   * those values are shared between calls is up to each Provider.
   */
  @Override
  public RecurringPaymentInformationViewModel get() {
    // Arguments are evaluated left to right, so a Provider that throws stops the build before the
    // later Providers are called and before any member injection.
    RecurringPaymentInformationViewModel instance = newInstance(configRepositoryProvider.get(), deleteSavedPaymentCredentialsProvider.get(), setSelectedPaymentMethodProvider.get(), recurringPaymentInformationUiMapperProvider.get(), getPaymentMethodProvider.get(), dispatchersProvider.get());
    // Injection runs only after the constructor returns, so constructor code cannot see these four
    // values; the instance is returned only after all four setters have run.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the parameter order must match it, and because all ten
   * Provider types differ, a mismatch fails to compile.
   */
  public static RecurringPaymentInformationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<RecurringPaymentInformationUiMapper> recurringPaymentInformationUiMapperProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new RecurringPaymentInformationViewModel_Factory(configRepositoryProvider, deleteSavedPaymentCredentialsProvider, setSelectedPaymentMethodProvider, recurringPaymentInformationUiMapperProvider, getPaymentMethodProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values and does not set any of the four
   * BaseViewModel members, so an instance built only through this method lacks them.
   */
  public static RecurringPaymentInformationViewModel newInstance(ConfigRepository configRepository,
      DeleteSavedPaymentCredentials deleteSavedPaymentCredentials,
      SetSelectedPaymentMethod setSelectedPaymentMethod,
      RecurringPaymentInformationUiMapper recurringPaymentInformationUiMapper,
      GetPaymentMethod getPaymentMethod, CoroutineContextProvider dispatchers) {
    return new RecurringPaymentInformationViewModel(configRepository, deleteSavedPaymentCredentials, setSelectedPaymentMethod, recurringPaymentInformationUiMapper, getPaymentMethod, dispatchers);
  }
}
