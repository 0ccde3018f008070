/*
 * Produces AddVoucherViewModel instances for Dagger from eleven Providers stored in final fields.
 * get() takes seven values, among them the AddVoucher use case, use cases for payment method and
 * order mode, and two analytics mappers, and passes them through newInstance to the constructor.
 * It then feeds the last four Providers into BaseViewModel_MembersInjector, which sets the shared
 * analytics members once the object exists. create and newInstance offer the same construction
 * without calling get() on a factory instance.
 */
package com.telvinor.android.checkout.voucher.addvoucher;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetPaymentMethod;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVoucherViewModel_Factory implements Factory<AddVoucherViewModel> {
  /**
   * The seven Providers from configRepositoryProvider through dispatchersProvider map one to one,
   * in order, onto the constructor parameters; the remaining four serve member injection only.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AddVoucher> addVoucherProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  /**
   * The two analytics mapper Providers go into the constructor, unlike the four analytics
   * Providers further down, which are injected afterwards.
   */
  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Keeps the references only; nothing is resolved or checked until get() runs, so a null Provider
   * surfaces there as a NullPointerException.
   */
  public AddVoucherViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddVoucher> addVoucherProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.addVoucherProvider = addVoucherProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Each call yields a new AddVoucherViewModel and calls every Provider exactly once, eleven calls
   * in all.
   */
  @Override
  public AddVoucherViewModel get() {
    // Java evaluates these seven arguments left to right, so an exception from
    // getOrderModeProvider, for example, means the mapper and dispatcher Providers are never
    // called and no instance is returned.
    AddVoucherViewModel instance = newInstance(configRepositoryProvider.get(), addVoucherProvider.get(), getPaymentMethodProvider.get(), getOrderModeProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), dispatchersProvider.get());
    // Member injection follows construction, so constructor code sees none of these four values;
    // the instance is returned only after all four setters have run.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; its eleven parameters must keep the constructor's
   * order, and because the Provider types differ, the compiler checks that order.
   */
  public static AddVoucherViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider, Provider<AddVoucher> addVoucherProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AddVoucherViewModel_Factory(configRepositoryProvider, addVoucherProvider, getPaymentMethodProvider, getOrderModeProvider, analyticsPaymentMethodMapperProvider, analyticsDeliveryTypeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Constructs the view model directly from resolved values and performs no member injection, so
   * the four BaseViewModel members are not set on an instance built this way.
   */
  public static AddVoucherViewModel newInstance(ConfigRepository configRepository,
      AddVoucher addVoucher, GetPaymentMethod getPaymentMethod, GetOrderMode getOrderMode,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      CoroutineContextProvider dispatchers) {
    return new AddVoucherViewModel(configRepository, addVoucher, getPaymentMethod, getOrderMode, analyticsPaymentMethodMapper, analyticsDeliveryTypeMapper, dispatchers);
  }
}
