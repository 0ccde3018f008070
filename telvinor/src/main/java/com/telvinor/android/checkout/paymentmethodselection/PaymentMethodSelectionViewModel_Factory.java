/*
 * Builds PaymentMethodSelectionViewModel instances for Dagger from twenty-two providers held by
 * the factory. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. Each get() pulls one value from every provider, passes eighteen of them to the view
 * model constructor through newInstance, then sets the other four analytics dependencies through
 * BaseViewModel_MembersInjector. Because that injection happens after construction, those four
 * dependencies are not yet set while the view model constructor runs. Every get() call constructs
 * a new view model, while the providers decide whether its dependencies are shared across calls.
 */
package com.telvinor.android.checkout.paymentmethodselection;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowance.usecase.SelectAllowance;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.payment.GetCashPaymentOptions;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetUserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a javax.inject.Provider, so this object can be
 * passed anywhere a Provider of the view model is expected, including to other factories.
 */
public final class PaymentMethodSelectionViewModel_Factory implements Factory<PaymentMethodSelectionViewModel> {
  /**
   * The first eighteen provider fields, from this one through dispatchersProvider, feed the view
   * model constructor in exactly this order. Each is held unresolved, so creating the factory
   * calls no provider until get() is invoked.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

  private final Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

  private final Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

  private final Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider;

  private final Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider;

  private final Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider;

  private final Provider<SelectAllowance> selectAllowanceProvider;

  private final Provider<GetOrderSubtotal> getOrderSubtotalProvider;

  private final Provider<PaymentMethodUiMapper> paymentMethodUiMapperProvider;

  private final Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider;

  private final Provider<CashPaymentOptionSelectorUiMapper> cashPaymentOptionSelectorUiMapperProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  /**
   * Supplies the CoroutineContextProvider that the view model receives as its dispatchers
   * parameter, which is the last constructor argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This field and the three after it are not constructor arguments. Instead, get() applies them
   * to the finished instance through BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public PaymentMethodSelectionViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<GetUserInfo> getUserInfoProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider,
      Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider,
      Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider,
      Provider<SelectAllowance> selectAllowanceProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider,
      Provider<PaymentMethodUiMapper> paymentMethodUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<CashPaymentOptionSelectorUiMapper> cashPaymentOptionSelectorUiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // The assignments only store references, with no provider called and no null check made. A
    // null provider therefore throws a NullPointerException the first time get() dereferences it,
    // not here.
    this.configRepositoryProvider = configRepositoryProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.getRecurringPaymentsStatusProvider = getRecurringPaymentsStatusProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.setSelectedPaymentMethodProvider = setSelectedPaymentMethodProvider;
    this.getSelectedSubPaymentMethodProvider = getSelectedSubPaymentMethodProvider;
    this.setSelectedSubPaymentMethodProvider = setSelectedSubPaymentMethodProvider;
    this.getCashPaymentOptionsProvider = getCashPaymentOptionsProvider;
    this.getSelectedCashPaymentOptionProvider = getSelectedCashPaymentOptionProvider;
    this.setSelectedCashPaymentOptionProvider = setSelectedCashPaymentOptionProvider;
    this.selectAllowanceProvider = selectAllowanceProvider;
    this.getOrderSubtotalProvider = getOrderSubtotalProvider;
    this.paymentMethodUiMapperProvider = paymentMethodUiMapperProvider;
    this.subPaymentMethodSelectorUiMapperProvider = subPaymentMethodSelectorUiMapperProvider;
    this.cashPaymentOptionSelectorUiMapperProvider = cashPaymentOptionSelectorUiMapperProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Resolves every dependency again on each call. A scoped provider may hand back a shared object
   * and an unscoped one a new object, but the view model itself is always newly constructed by
   * newInstance.
   */
  @Override
  public PaymentMethodSelectionViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order, ending with dispatchersProvider. If any of them throws, no view model is created and
    // the four analytics providers are never called.
    PaymentMethodSelectionViewModel instance = newInstance(configRepositoryProvider.get(), getRestaurantPaymentMethodsProvider.get(), getUserInfoProvider.get(), getRecurringPaymentsStatusProvider.get(), getPaymentCompositionProvider.get(), setSelectedPaymentMethodProvider.get(), getSelectedSubPaymentMethodProvider.get(), setSelectedSubPaymentMethodProvider.get(), getCashPaymentOptionsProvider.get(), getSelectedCashPaymentOptionProvider.get(), setSelectedCashPaymentOptionProvider.get(), selectAllowanceProvider.get(), getOrderSubtotalProvider.get(), paymentMethodUiMapperProvider.get(), subPaymentMethodSelectorUiMapperProvider.get(), cashPaymentOptionSelectorUiMapperProvider.get(), getPartnerTypeProvider.get(), dispatchersProvider.get());
    // Member injection runs only after the constructor has returned, so code inside the view model
    // constructor would not yet see these injected values. The four injections run in this order:
    // title manager, screen name manager, tracking manager, select-item analytics repository.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is returned only after all four injections complete. An exception from any of
    // those providers discards the partly configured view model.
    return instance;
  }

  /**
   * Static entry point that takes the same twenty-two providers in the same order as the
   * constructor and wraps them in a new factory. Like the constructor, it resolves nothing.
   */
  public static PaymentMethodSelectionViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<GetUserInfo> getUserInfoProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider,
      Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider,
      Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider,
      Provider<SelectAllowance> selectAllowanceProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider,
      Provider<PaymentMethodUiMapper> paymentMethodUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<CashPaymentOptionSelectorUiMapper> cashPaymentOptionSelectorUiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Arguments are positional, but every parameter has a distinct type, so passing two providers
    // in swapped positions fails to compile instead of wiring the wrong dependency.
    return new PaymentMethodSelectionViewModel_Factory(configRepositoryProvider, getRestaurantPaymentMethodsProvider, getUserInfoProvider, getRecurringPaymentsStatusProvider, getPaymentCompositionProvider, setSelectedPaymentMethodProvider, getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider, getCashPaymentOptionsProvider, getSelectedCashPaymentOptionProvider, setSelectedCashPaymentOptionProvider, selectAllowanceProvider, getOrderSubtotalProvider, paymentMethodUiMapperProvider, subPaymentMethodSelectorUiMapperProvider, cashPaymentOptionSelectorUiMapperProvider, getPartnerTypeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Constructs the view model from already-resolved values and performs no member injection. A
   * caller using this directly must set the four analytics dependencies itself, as get() does.
   */
  public static PaymentMethodSelectionViewModel newInstance(ConfigRepository configRepository,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods, GetUserInfo getUserInfo,
      GetRecurringPaymentsStatus getRecurringPaymentsStatus,
      GetPaymentComposition getPaymentComposition,
      SetSelectedPaymentMethod setSelectedPaymentMethod,
      GetSelectedSubPaymentMethod getSelectedSubPaymentMethod,
      SetSelectedSubPaymentMethod setSelectedSubPaymentMethod,
      GetCashPaymentOptions getCashPaymentOptions,
      GetSelectedCashPaymentOption getSelectedCashPaymentOption,
      SetSelectedCashPaymentOption setSelectedCashPaymentOption,
      SelectAllowance selectAllowance, GetOrderSubtotal getOrderSubtotal,
      PaymentMethodUiMapper paymentMethodUiMapper,
      SubPaymentMethodSelectorUiMapper subPaymentMethodSelectorUiMapper,
      CashPaymentOptionSelectorUiMapper cashPaymentOptionSelectorUiMapper,
      GetPartnerType getPartnerType, CoroutineContextProvider dispatchers) {
    // Passes the eighteen values straight through in declaration order. Any change to the view
    // model constructor's parameter list must be mirrored here, in get(), in create and in the
    // provider fields.
    return new PaymentMethodSelectionViewModel(configRepository, getRestaurantPaymentMethods, getUserInfo, getRecurringPaymentsStatus, getPaymentComposition, setSelectedPaymentMethod, getSelectedSubPaymentMethod, setSelectedSubPaymentMethod, getCashPaymentOptions, getSelectedCashPaymentOption, setSelectedCashPaymentOption, selectAllowance, getOrderSubtotal, paymentMethodUiMapper, subPaymentMethodSelectorUiMapper, cashPaymentOptionSelectorUiMapper, getPartnerType, dispatchers);
  }
}
