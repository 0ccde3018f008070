/*
 * Builds VoucherDetailsViewModel objects for Dagger from ten stored providers. Each get() takes
 * values from six of them (config repository, voucher get/remove use cases, order subtotal, UI
 * mapper and dispatchers) and passes them to the view model's constructor through newInstance. It
 * then hands the other four analytics and tracking values to BaseViewModel_MembersInjector, which
 * sets them on the finished object. create() wraps the same providers in a new factory, while
 * newInstance() performs only the constructor step.
 */
package com.telvinor.android.checkout.voucher.voucherinfo;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherDetailsViewModel_Factory implements Factory<VoucherDetailsViewModel> {
  /**
   * The first six providers feed the constructor; the last four, from
   * analyticsTitleManagerProvider on, are used only for member injection after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetVoucher> getVoucherProvider;

  private final Provider<RemoveVoucher> removeVoucherProvider;

  private final Provider<GetOrderSubtotal> getOrderSubtotalProvider;

  private final Provider<VoucherInformationUiMapper> voucherInformationUiMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers and asks none of them for a value, so creating the factory builds no
   * dependency; values are fetched later, inside get().
   */
  public VoucherDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetVoucher> getVoucherProvider, Provider<RemoveVoucher> removeVoucherProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider,
      Provider<VoucherInformationUiMapper> voucherInformationUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getVoucherProvider = getVoucherProvider;
    this.removeVoucherProvider = removeVoucherProvider;
    this.getOrderSubtotalProvider = getOrderSubtotalProvider;
    this.voucherInformationUiMapperProvider = voucherInformationUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public VoucherDetailsViewModel get() {
    // Each of the six providers is asked exactly once per get() call, and the values are passed in
    // the same order as newInstance's parameters.
    VoucherDetailsViewModel instance = newInstance(configRepositoryProvider.get(), getVoucherProvider.get(), removeVoucherProvider.get(), getOrderSubtotalProvider.get(), voucherInformationUiMapperProvider.get(), dispatchersProvider.get());
    // Member injection happens only after the constructor has returned, so none of these four
    // analytics and tracking members is set yet while the view model's constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // newInstance uses new, so every get() returns a separate view model, even when the providers
    // return shared dependencies.
    return instance;
  }

  /**
   * Static entry point taking the same ten providers in the constructor's order; it only forwards
   * them to the constructor.
   */
  public static VoucherDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetVoucher> getVoucherProvider, Provider<RemoveVoucher> removeVoucherProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider,
      Provider<VoucherInformationUiMapper> voucherInformationUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new VoucherDetailsViewModel_Factory(configRepositoryProvider, getVoucherProvider, removeVoucherProvider, getOrderSubtotalProvider, voucherInformationUiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes already-resolved values instead of providers and skips BaseViewModel_MembersInjector, so
   * a view model made here has none of the four analytics and tracking members set unless the
   * caller injects them.
   */
  public static VoucherDetailsViewModel newInstance(ConfigRepository configRepository,
      GetVoucher getVoucher, RemoveVoucher removeVoucher, GetOrderSubtotal getOrderSubtotal,
      VoucherInformationUiMapper voucherInformationUiMapper, CoroutineContextProvider dispatchers) {
    return new VoucherDetailsViewModel(configRepository, getVoucher, removeVoucher, getOrderSubtotal, voucherInformationUiMapper, dispatchers);
  }
}
