/*
 * Supplies TipDriverViewModel objects to Dagger by holding twenty-one javax.inject Providers and
 * resolving them only when get() is called. Each get() resolves seventeen dependencies, among them
 * the GetTippingOptions, GetOrderDetails and PlaceTipPayment objects, and passes them through
 * newInstance to the view model's constructor. It then resolves four analytics dependencies and
 * sets them on the new object through BaseViewModel_MembersInjector. The constructor and create
 * only store providers, so creating the factory triggers no dependency work. Calling newInstance
 * directly yields a view model without the four injected members.
 */
package com.telvinor.android.tipping;

import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.optimizely.usecase.TippingSelectionAbTest;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.PlaceTipPayment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipDriverViewModel_Factory implements Factory<TipDriverViewModel> {
  /**
   * The fields from here through dispatchersProvider line up one to one, in order, with
   * newInstance's seventeen parameters. Adding a constructor dependency therefore means adding a
   * field here, a parameter to both the constructor and create, and an argument to get() and
   * newInstance, each at the same position.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetTippingOptions> getTippingOptionsProvider;

  private final Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

  private final Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

  private final Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

  private final Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private final Provider<GetTippingOrderTotal> getTippingOrderTotalProvider;

  private final Provider<PlaceTipPayment> placeTipPaymentProvider;

  private final Provider<TippingSelectionAbTest> tippingSelectionAbTestProvider;

  private final Provider<TippingUiModelMapper> tippingUiModelMapperProvider;

  private final Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The remaining four providers are not constructor inputs; get() resolves them only after the
   * object exists and writes them into the instance through BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until the first get();
   * create forwards its arguments in this same parameter order.
   */
  public TipDriverViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetTippingOptions> getTippingOptionsProvider,
      Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider,
      Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTippingOrderTotal> getTippingOrderTotalProvider,
      Provider<PlaceTipPayment> placeTipPaymentProvider,
      Provider<TippingSelectionAbTest> tippingSelectionAbTestProvider,
      Provider<TippingUiModelMapper> tippingUiModelMapperProvider,
      Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getTippingOptionsProvider = getTippingOptionsProvider;
    this.getTippingPaymentMethodsProvider = getTippingPaymentMethodsProvider;
    this.getTippingPaymentStatusProvider = getTippingPaymentStatusProvider;
    this.getSelectedSubPaymentMethodProvider = getSelectedSubPaymentMethodProvider;
    this.getTipDistributionPolicyProvider = getTipDistributionPolicyProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.getTippingOrderTotalProvider = getTippingOrderTotalProvider;
    this.placeTipPaymentProvider = placeTipPaymentProvider;
    this.tippingSelectionAbTestProvider = tippingSelectionAbTestProvider;
    this.tippingUiModelMapperProvider = tippingUiModelMapperProvider;
    this.tippingPaymentMethodUiMapperProvider = tippingPaymentMethodUiMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTippingStatusConverterProvider = analyticsTippingStatusConverterProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public TipDriverViewModel get() {
    // Java evaluates arguments left to right, so the seventeen providers are asked in field order,
    // from configRepositoryProvider first to dispatchersProvider last. A provider that throws ends
    // the call before any view model exists, and the providers after it are never asked. Every
    // get() repeats all of these calls, so each view model receives whatever its provider hands
    // out at that moment, which is a fresh object or a shared one depending on how that provider
    // is bound.
    TipDriverViewModel instance = newInstance(configRepositoryProvider.get(), getTippingOptionsProvider.get(), getTippingPaymentMethodsProvider.get(), getTippingPaymentStatusProvider.get(), getSelectedSubPaymentMethodProvider.get(), getTipDistributionPolicyProvider.get(), getOrderDetailsProvider.get(), getPaymentMethodsProvider.get(), getTippingOrderTotalProvider.get(), placeTipPaymentProvider.get(), tippingSelectionAbTestProvider.get(), tippingUiModelMapperProvider.get(), tippingPaymentMethodUiMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsTippingStatusConverterProvider.get(), getPartnerTypeProvider.get(), dispatchersProvider.get());
    // Injection can only run after construction because it needs the instance. Tracing one get():
    // seventeen provider calls above, one new view model, then four more provider calls here, for
    // twenty-one in all; two get() calls give two distinct view models and forty-two provider
    // calls. If any of these four steps throws, the constructed instance is dropped because it is
    // never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // By this point all four injected members have been written, so get() never hands back a
    // partly injected instance.
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same twenty-one providers in the same
   * order and does nothing else.
   */
  public static TipDriverViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetTippingOptions> getTippingOptionsProvider,
      Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider,
      Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTippingOrderTotal> getTippingOrderTotalProvider,
      Provider<PlaceTipPayment> placeTipPaymentProvider,
      Provider<TippingSelectionAbTest> tippingSelectionAbTestProvider,
      Provider<TippingUiModelMapper> tippingUiModelMapperProvider,
      Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new TipDriverViewModel_Factory(configRepositoryProvider, getTippingOptionsProvider, getTippingPaymentMethodsProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, getOrderDetailsProvider, getPaymentMethodsProvider, getTippingOrderTotalProvider, placeTipPaymentProvider, tippingSelectionAbTestProvider, tippingUiModelMapperProvider, tippingPaymentMethodUiMapperProvider, analyticsPaymentMethodMapperProvider, analyticsTippingStatusConverterProvider, getPartnerTypeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds a view model directly from resolved dependencies and skips both the providers and the
   * four member injections done in get(). The object it returns lacks those members unless the
   * caller sets them.
   */
  public static TipDriverViewModel newInstance(ConfigRepository configRepository,
      GetTippingOptions getTippingOptions, GetTippingPaymentMethods getTippingPaymentMethods,
      GetTippingPaymentStatus getTippingPaymentStatus,
      GetSelectedSubPaymentMethod getSelectedSubPaymentMethod,
      GetTipDistributionPolicy getTipDistributionPolicy, GetOrderDetails getOrderDetails,
      GetPaymentMethods getPaymentMethods, GetTippingOrderTotal getTippingOrderTotal,
      PlaceTipPayment placeTipPayment, TippingSelectionAbTest tippingSelectionAbTest,
      TippingUiModelMapper tippingUiModelMapper,
      TippingPaymentMethodUiMapper tippingPaymentMethodUiMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsTippingStatusConverter analyticsTippingStatusConverter, GetPartnerType getPartnerType,
      CoroutineContextProvider dispatchers) {
    // Returns a new object on every call; this factory caches nothing.
    return new TipDriverViewModel(configRepository, getTippingOptions, getTippingPaymentMethods, getTippingPaymentStatus, getSelectedSubPaymentMethod, getTipDistributionPolicy, getOrderDetails, getPaymentMethods, getTippingOrderTotal, placeTipPayment, tippingSelectionAbTest, tippingUiModelMapper, tippingPaymentMethodUiMapper, analyticsPaymentMethodMapper, analyticsTippingStatusConverter, getPartnerType, dispatchers);
  }
}
