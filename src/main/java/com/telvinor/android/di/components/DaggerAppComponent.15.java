package com.telvinor.android.di.components;

import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel;
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper_Factory;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.common.tools.AccessibilityUtils_Factory;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel_Factory;
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper_Factory;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal_Factory;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus_Factory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule_ProvideRestaurantListResourceFactory;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.loyalty.LoyaltyViewModel_Factory;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper_Factory;
import com.telvinor.android.menu.GroceryItemDetailsViewModel;
import com.telvinor.android.menu.GroceryItemDetailsViewModel_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.TippingSelectionAbTest_Factory;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper_Factory;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.receipt.ReceiptViewModel_Factory;
import com.telvinor.android.receipt.presentation.ReceiptUiMapper_Factory;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper_Factory;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.TippingRepository_Factory;
import com.telvinor.android.repositories.tipping.Tipping_Factory;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl_Factory;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter_Factory;
import com.telvinor.android.tipping.TipDriverInfoViewModel;
import com.telvinor.android.tipping.TipDriverInfoViewModel_Factory;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.tipping.TipDriverViewModel_Factory;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiMapper;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiMapper_Factory;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.GetPaymentMethods_Factory;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetTokenLegacy_Factory;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.usecase.PlaceTipPayment_Factory;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetReorderData;
import com.telvinor.orderhistory.HistoryOrderMapper_Factory;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.telvinor.orderhistory.OrderHistoryViewModel_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Object graph for the application scope. Nested components keep a reference to it and read its
 * provider fields directly, so those fields have to be assigned before a nested component wires
 * its own providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AddressFormatter> provideAddressFormatterProvider;

  /**
   * Self reference, so code in this class and in nested components reaches the parent's providers
   * through the same field name, appComponent.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Child graph for the order flow. Bindings cached here through SingleCheck are cached per
   * instance of this class, so two OrderFlowComponentImpl instances hold separate repositories and
   * separate tip distribution policies.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Parent graph. Every appComponent.xxxProvider below is read from it when initialize4 runs,
     * and the Provider object read at that moment is the one handed to the factory.
     */
    private final DaggerAppComponent appComponent;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

    private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

    private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

    private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

    private Provider<GetPaymentMethods> getPaymentMethodsProvider;

    private Provider<GetOrderDetails> getOrderDetailsProvider;

    private Provider<SetReorderData> setReorderDataProvider;

    private Provider<ClearReorderData> clearReorderDataProvider;

    private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

    private Provider<GetPartnerType> getPartnerTypeProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

    private Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

    private Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

    private Provider<TextProvider> provideTextProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<GetPaymentComposition> getPaymentCompositionProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<GetBasket> getBasketProvider;

    private Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

    private Provider<GetServerTime> getServerTimeProvider;

    private Provider<GetTokenLegacy> getTokenLegacyProvider;

    private Provider<RemoteTippingPaymentDataSource> remoteTippingPaymentDataSourceProvider;

    private Provider<TippingPaymentStatusDataSource> tippingPaymentStatusDataSourceProvider;

    private Provider<TippingPaymentStatusRepositoryImpl> tippingPaymentStatusRepositoryImplProvider;

    /**
     * Shadows the parent's field of the same name. The unqualified use when building
     * orderHistoryDataDomainMapperProvider reads this nested field, not
     * DaggerAppComponent.provideAddressFormatterProvider.
     */
    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

    private Provider<SetCurrentOrder> setCurrentOrderProvider2;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<GetTippingOptions> getTippingOptionsProvider;

    private Provider<TippingPaymentRepositoryImpl> tippingPaymentRepositoryImplProvider;

    private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

    private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

    private Provider<GetTippingOrderTotal> getTippingOrderTotalProvider;

    private Provider<PlaceTippingPaymentRepositoryImpl> placeTippingPaymentRepositoryImplProvider;

    private Provider<PlaceTipPayment> placeTipPaymentProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<TipDriverInfoUiMapper> tipDriverInfoUiMapperProvider;

    private Provider<TipDriverInfoViewModel> tipDriverInfoViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<LoyaltyModalUiMapper> loyaltyModalUiMapperProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<GroceryItemDetailsViewModel> groceryItemDetailsViewModelProvider;

    private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

    private Provider<CheckoutCtaUiMapper> checkoutCtaUiMapperProvider;

    private Provider<CheckoutCtaViewModel> checkoutCtaViewModelProvider;

    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    // Wires the order history, tipping, receipt, loyalty, grocery item and checkout providers.
    private void initialize4(final AppTestingModule appTestingModuleParam) {
      // Each factory keeps the Provider objects passed to create at the moment of the call, so
      // statement order matters: every argument has to be assigned before the line that uses it.
      // Fields such as bindDineInDataSourceProvider, bindCurrentOrdersRepositoryProvider,
      // setReorderDataProvider and getPartnerTypeProvider are not assigned in this method and must
      // already be set when it runs.
      this.orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(provideAddressFormatterProvider);
      this.orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.requestHelperProvider, bindDineInDataSourceProvider, orderHistoryDataDomainMapperProvider);
      // SingleCheck keeps the first instance it builds, so everything that gets
      // OrderHistoryRepository through this field shares one OrderHistoryRepositoryImpl. It takes
      // no lock, so two threads calling get() for the first time at once may each build one.
      // orderHistoryRepositoryImplProvider itself stays unwrapped; reading it directly instead of
      // the bind field would give up that sharing.
      this.bindOrderHistoryRepositoryProvider = SingleCheck.provider(orderHistoryRepositoryImplProvider);
      this.setCurrentOrderProvider2 = com.telvinor.android.usecase.SetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
      // View model providers are not wrapped in SingleCheck, so each get() builds a new view
      // model. Arguments that are wrapped, such as bindOrderHistoryRepositoryProvider, keep
      // handing every one of those view models the same cached instance.
      this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider, bindOrderHistoryRepositoryProvider, bindFeatureManagerProvider, setCurrentOrderProvider2, setReorderDataProvider, clearReorderDataProvider, HistoryOrderMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), getPartnerTypeProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Tipping_Factory.create() is called again for getTippingOrderTotalProvider. Neither result
      // is wrapped in SingleCheck here, unlike the tipping repositories below.
      this.getTippingOptionsProvider = GetTippingOptions_Factory.create(Tipping_Factory.create(), TippingRepository_Factory.create());
      // The tipping payment method lookup goes through fastlyRequestHelperProvider, while the
      // payment status and place payment data sources use requestHelperProvider. Swapping the
      // argument changes which request helper those calls use.
      this.remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(appComponent.fastlyRequestHelperProvider);
      this.tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(remoteTippingPaymentDataSourceProvider);
      // Same pattern as the order history repository: the interface binding caches one
      // TippingPaymentRepositoryImpl per component, and GetTippingPaymentMethods must take the
      // bind field to share it.
      this.bindTippingPaymentRepositoryProvider = SingleCheck.provider(tippingPaymentRepositoryImplProvider);
      this.getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create(appComponent.countryRepositoryImplProvider, bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
      this.tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(appComponent.requestHelperProvider);
      this.tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(tippingPaymentStatusDataSourceProvider);
      // One TippingPaymentStatusRepositoryImpl per component, shared by every
      // GetTippingPaymentStatus built from getTippingPaymentStatusProvider.
      this.bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider(tippingPaymentStatusRepositoryImplProvider);
      this.getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(bindTippingPaymentStatusRepositoryProvider, TippingPaymentStatusMapper_Factory.create());
      // Unlike the other tipping use cases, the policy itself is cached, so every
      // TipDriverViewModel built from this component receives the same GetTipDistributionPolicy
      // instance.
      this.getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create(appComponent.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, appComponent.bindUserRepositoryProvider, bindOrderDetailsRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider));
      this.getPaymentMethodsProvider = GetPaymentMethods_Factory.create(appComponent.languageRepositoryImplProvider, appComponent.countryRepositoryImplProvider, bindPaymentRepositoryProvider);
      this.getTippingOrderTotalProvider = GetTippingOrderTotal_Factory.create(Tipping_Factory.create());
      this.tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(appComponent.requestHelperProvider);
      this.placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(tippingPlacePaymentDataSourceProvider);
      // One PlaceTippingPaymentRepositoryImpl per component; placeTipPaymentProvider has to take
      // this bind field, not the Impl provider, to reuse it.
      this.bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider(placeTippingPaymentRepositoryImplProvider);
      this.placeTipPaymentProvider = PlaceTipPayment_Factory.create(bindPlaceTippingPaymentRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider, TippingPlacePaymentMapper_Factory.create(), GooglePayJSONMapper_Factory.create());
      this.tippingSelectionAbTestProvider = TippingSelectionAbTest_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.remoteExperimentManagerProvider);
      // getTippingOptionsProvider, getTippingPaymentMethodsProvider,
      // getTippingPaymentStatusProvider, getTipDistributionPolicyProvider,
      // getPaymentMethodsProvider, getTippingOrderTotalProvider and placeTipPaymentProvider are
      // assigned above in this method, so this line has to stay after all of them.
      // getSelectedSubPaymentMethodProvider and getOrderDetailsProvider are not assigned in this
      // method.
      this.tipDriverViewModelProvider = TipDriverViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getTippingOptionsProvider, getTippingPaymentMethodsProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, getOrderDetailsProvider, getPaymentMethodsProvider, getTippingOrderTotalProvider, placeTipPaymentProvider, tippingSelectionAbTestProvider, TippingUiModelMapper_Factory.create(), TippingPaymentMethodUiMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(), getPartnerTypeProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.tipDriverInfoUiMapperProvider = TipDriverInfoUiMapper_Factory.create(appComponent.applicationProvider);
      // The mapper provider is not wrapped in SingleCheck, so each TipDriverInfoViewModel gets its
      // own TipDriverInfoUiMapper.
      this.tipDriverInfoViewModelProvider = TipDriverInfoViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, tipDriverInfoUiMapperProvider, getPartnerTypeProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // getOrderDetailsProvider is handed to both this view model and TipDriverViewModel. The
      // Provider object is the same; whether the two get the same instance depends on how that
      // field was built.
      this.receiptViewModelProvider = ReceiptViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getOrderDetailsProvider, getMenuAndRestaurantProvider, clearCurrentOrderProvider, clearReorderDataProvider, clearCompletedOrderDataProvider, getRestaurantPaymentMethodsProvider, ReceiptUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.loyaltyModalUiMapperProvider = LoyaltyModalUiMapper_Factory.create(appComponent.applicationProvider);
      this.loyaltyViewModelProvider = LoyaltyViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getLoyaltyBannerContentProvider, loyaltyModalUiMapperProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Assigned right before its only use in this method. Moving it below the grocery view model
      // line would hand that factory the field's earlier value.
      this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create(appComponent.applicationProvider);
      this.groceryItemDetailsViewModelProvider = GroceryItemDetailsViewModel_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, appComponent.getOrderModeProvider, getBasketProvider, getAdditivesAllergensProvider, getServerTimeProvider, appComponent.bindTrackingManagerProvider, accessibilityUtilsProvider, appComponent.provideCoroutineContextProvider);
      // getTokenLegacyProvider is used only by the pay overview view model on the next line, so
      // the two lines have to stay in this order.
      this.getTokenLegacyProvider = GetTokenLegacy_Factory.create(appComponent.bindTokenRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider);
      this.takeawayPayOverviewViewModelProvider = TakeawayPayOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getTokenLegacyProvider, appComponent.bindUserRepositoryProvider, TakeawayPayWebViewParamsUiMapper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // provideTextProvider is not assigned in this method and must already be set. The mapper is
      // not cached, so each CheckoutCtaViewModel gets its own CheckoutCtaUiMapper.
      this.checkoutCtaUiMapperProvider = CheckoutCtaUiMapper_Factory.create(provideTextProvider);
      this.checkoutCtaViewModelProvider = CheckoutCtaViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getOrderTotalProvider, getPaymentCompositionProvider, checkoutCtaUiMapperProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Cached per component, so every consumer of this component sees the same
      // LockableIdlingResource. The module instance passed to initialize4 is held by the factory
      // and first used on the first get(). Nothing else in this method depends on this field, so
      // it does not need to stay last.
      this.provideRestaurantListResourceProvider = SingleCheck.provider(AppTestingModule_ProvideRestaurantListResourceFactory.create(appTestingModuleParam));
    }
  }
}
