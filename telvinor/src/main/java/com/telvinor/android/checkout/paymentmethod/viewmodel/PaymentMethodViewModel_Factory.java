/*
 * Builds PaymentMethodViewModel instances for the Dagger dependency graph. The constructor, or
 * create, stores twenty-seven javax.inject Providers. Each get() call then pulls one value from
 * every provider and passes twenty-three of them to the view model's constructor through
 * newInstance. It then sets the remaining four analytics collaborators through
 * BaseViewModel_MembersInjector. Construction always comes before member injection, so those four
 * values are absent while the view model's constructor runs, and newInstance on its own skips the
 * member-injection step entirely.
 */
package com.telvinor.android.checkout.paymentmethod.viewmodel;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper;
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper;
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper;
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory, it hands out view models only through get(). Its only state is the
 * provider references, which are final, set once and never read except inside get().
 */
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * The fields hold suppliers rather than resolved values, so no dependency is looked up until
   * get() runs, and every get() asks each provider again.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

  private final Provider<GetAllowanceReference> getAllowanceReferenceProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderSubtotal> getOrderSubtotalProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider;

  private final Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider;

  private final Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  private final Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

  private final Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

  private final Provider<PaymentMethodCardUiMapper> paymentMethodCardUiMapperProvider;

  private final Provider<AllowanceCardUiMapper> allowanceCardUiMapperProvider;

  private final Provider<VoucherCardUiMapper> voucherCardUiMapperProvider;

  private final Provider<AddVoucherButtonUiMapper> addVoucherButtonUiMapperProvider;

  private final Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  /**
   * Supplies the last constructor argument, passed to newInstance under the parameter name
   * dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This and the three providers after it are not constructor dependencies; get() hands their
   * values to BaseViewModel_MembersInjector once the view model already exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Parameters come in the same order as the fields and as the arguments of create. The first
   * twenty-three match newInstance's parameters one for one, and the last four feed member
   * injection.
   */
  public PaymentMethodViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider,
      Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider,
      Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<PaymentMethodCardUiMapper> paymentMethodCardUiMapperProvider,
      Provider<AllowanceCardUiMapper> allowanceCardUiMapperProvider,
      Provider<VoucherCardUiMapper> voucherCardUiMapperProvider,
      Provider<AddVoucherButtonUiMapper> addVoucherButtonUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Only references are stored and no provider is called here. A dependency that fails to
    // resolve therefore surfaces when get() calls its provider, not when the factory is built.
    this.configRepositoryProvider = configRepositoryProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.getRecurringPaymentsStatusProvider = getRecurringPaymentsStatusProvider;
    this.getAllowanceReferenceProvider = getAllowanceReferenceProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderSubtotalProvider = getOrderSubtotalProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getSavedRecurringPaymentMethodIdProvider = getSavedRecurringPaymentMethodIdProvider;
    this.setSavedRecurringPaymentMethodIdProvider = setSavedRecurringPaymentMethodIdProvider;
    this.isSodexoChainedEnabledProvider = isSodexoChainedEnabledProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.setSelectedSubPaymentMethodProvider = setSelectedSubPaymentMethodProvider;
    this.getSelectedSubPaymentMethodProvider = getSelectedSubPaymentMethodProvider;
    this.paymentMethodCardUiMapperProvider = paymentMethodCardUiMapperProvider;
    this.allowanceCardUiMapperProvider = allowanceCardUiMapperProvider;
    this.voucherCardUiMapperProvider = voucherCardUiMapperProvider;
    this.addVoucherButtonUiMapperProvider = addVoucherButtonUiMapperProvider;
    this.subPaymentMethodSelectorUiMapperProvider = subPaymentMethodSelectorUiMapperProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    // After this assignment the factory's state is complete and, with every field final, never
    // changes.
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Each call yields a distinct PaymentMethodViewModel, because newInstance always uses new.
   * Whether the dependencies handed to separate instances are shared depends on what each provider
   * returns, not on this method.
   */
  @Override
  public PaymentMethodViewModel get() {
    // Java evaluates the provider calls left to right before newInstance runs. If one provider
    // throws, the later ones are not called, no view model is created and no member injection
    // takes place.
    PaymentMethodViewModel instance = newInstance(
        configRepositoryProvider.get(), getPaymentCompositionProvider.get(), getRecurringPaymentsStatusProvider.get(), getAllowanceReferenceProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), getOrderSubtotalProvider.get(), isLoggedInProvider.get(), getSavedRecurringPaymentMethodIdProvider.get(), setSavedRecurringPaymentMethodIdProvider.get(), isSodexoChainedEnabledProvider.get(), getRestaurantPaymentMethodsProvider.get(), setSelectedSubPaymentMethodProvider.get(), getSelectedSubPaymentMethodProvider.get(), paymentMethodCardUiMapperProvider.get(), allowanceCardUiMapperProvider.get(), voucherCardUiMapperProvider.get(), addVoucherButtonUiMapperProvider.get(), subPaymentMethodSelectorUiMapperProvider.get(), deliveryTypeMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), getPartnerTypeProvider.get(), dispatchersProvider.get());
    // Member injection runs strictly after the constructor returns, so the view model's
    // constructor and initialisers cannot see these four analytics values. They are set in the
    // order title manager, screen name manager, tracking manager, then select-item repository.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The returned instance carries all twenty-seven dependencies: twenty-three through its
    // constructor and four through member injection.
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor. It runs no checks and
   * resolves no provider, so it can be called before any dependency is available.
   */
  public static PaymentMethodViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider,
      Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider,
      Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<PaymentMethodCardUiMapper> paymentMethodCardUiMapperProvider,
      Provider<AllowanceCardUiMapper> allowanceCardUiMapperProvider,
      Provider<VoucherCardUiMapper> voucherCardUiMapperProvider,
      Provider<AddVoucherButtonUiMapper> addVoucherButtonUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Forwards all twenty-seven providers unchanged and in declaration order, so the stored fields
    // match what the caller passed.
    return new PaymentMethodViewModel_Factory(configRepositoryProvider, getPaymentCompositionProvider, getRecurringPaymentsStatusProvider, getAllowanceReferenceProvider, getOrderModeProvider, getOrderFlowProvider, getOrderSubtotalProvider, isLoggedInProvider, getSavedRecurringPaymentMethodIdProvider, setSavedRecurringPaymentMethodIdProvider, isSodexoChainedEnabledProvider, getRestaurantPaymentMethodsProvider, setSelectedSubPaymentMethodProvider, getSelectedSubPaymentMethodProvider, paymentMethodCardUiMapperProvider, allowanceCardUiMapperProvider, voucherCardUiMapperProvider, addVoucherButtonUiMapperProvider, subPaymentMethodSelectorUiMapperProvider, deliveryTypeMapperProvider, analyticsPaymentMethodMapperProvider, getPartnerTypeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds a view model from values that are already resolved and runs no member injection. An
   * instance made only through this method therefore lacks the four analytics values that get()
   * adds through BaseViewModel_MembersInjector.
   */
  public static PaymentMethodViewModel newInstance(ConfigRepository configRepository,
      GetPaymentComposition getPaymentComposition,
      GetRecurringPaymentsStatus getRecurringPaymentsStatus,
      GetAllowanceReference getAllowanceReference, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow, GetOrderSubtotal getOrderSubtotal, IsLoggedIn isLoggedIn,
      GetSavedRecurringPaymentMethodId getSavedRecurringPaymentMethodId,
      SetSavedRecurringPaymentMethodId setSavedRecurringPaymentMethodId,
      IsSodexoChainedEnabled isSodexoChainedEnabled,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods,
      SetSelectedSubPaymentMethod setSelectedSubPaymentMethod,
      GetSelectedSubPaymentMethod getSelectedSubPaymentMethod,
      PaymentMethodCardUiMapper paymentMethodCardUiMapper,
      AllowanceCardUiMapper allowanceCardUiMapper, VoucherCardUiMapper voucherCardUiMapper,
      AddVoucherButtonUiMapper addVoucherButtonUiMapper,
      SubPaymentMethodSelectorUiMapper subPaymentMethodSelectorUiMapper,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper, GetPartnerType getPartnerType,
      CoroutineContextProvider dispatchers) {
    // Arguments are positional and follow the view model constructor's parameter order. Adding,
    // removing or reordering a dependency means changing this call, the parameter list above, the
    // fields, the factory constructor, create and the argument list in get() together.
    return new PaymentMethodViewModel(configRepository, getPaymentComposition, getRecurringPaymentsStatus, getAllowanceReference, getOrderMode, getOrderFlow, getOrderSubtotal, isLoggedIn, getSavedRecurringPaymentMethodId, setSavedRecurringPaymentMethodId, isSodexoChainedEnabled, getRestaurantPaymentMethods, setSelectedSubPaymentMethod, getSelectedSubPaymentMethod, paymentMethodCardUiMapper, allowanceCardUiMapper, voucherCardUiMapper, addVoucherButtonUiMapper, subPaymentMethodSelectorUiMapper, deliveryTypeMapper, analyticsPaymentMethodMapper, getPartnerType, dispatchers);
  }
}
