package com.telvinor.android.di.components;
import com.telvinor.android.activity.basket.BasketUiMapper_Factory;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.basket.BasketViewModel_Factory;
import com.telvinor.android.activity.content.inbox.InboxHelper_Factory;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage_Factory;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.allowance.AllowanceViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper_Factory;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel_Factory;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper_Factory;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper_Factory;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel_Factory;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper_Factory;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference_Factory;
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.SelectAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference_Factory;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel_Factory;
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper_Factory;
import com.telvinor.android.core.basket.GetBasketDetails_Factory;
import com.telvinor.android.core.cart.BasketCalculator_Factory;
import com.telvinor.android.core.cart.GetOrderSubtotal_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState_Factory;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.createaccount.CreateAccountViewModel_Factory;
import com.telvinor.android.core.dinein.GetDineInMaxDistance_Factory;
import com.telvinor.android.core.favorite.FavoriteViewModel_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails_Factory;
import com.telvinor.android.core.partnertype.GetPartnerType_Factory;
import com.telvinor.android.core.payment.GetCashPaymentOptions_Factory;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotions_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes_Factory;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData_Factory;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel_Factory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest_Factory;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest_Factory;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled_Factory;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper_Factory;
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper_Factory;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel_Factory;
import com.telvinor.android.promotions.PromotionToggleViewModel_Factory;
import com.telvinor.android.promotions.banner.PromotionBannerViewModel_Factory;
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetViewModel_Factory;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.promotions.mapper.CampaignUiMapper_Factory;
import com.telvinor.android.promotions.modal.PromotionModalViewModel_Factory;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl_Factory;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderflowtimeout.OrderFlowTimeoutDataSource_Factory;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl_Factory;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl_Factory;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper_Factory;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper_Factory;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearCurrentOrder_Factory;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails_Factory;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.ClearReorderData_Factory;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder_Factory;
import com.telvinor.android.usecase.GetAllowance_Factory;
import com.telvinor.android.usecase.GetCurrentOrder_Factory;
import com.telvinor.android.usecase.GetPaymentMethod_Factory;
import com.telvinor.android.usecase.GetReorderData_Factory;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.GetUserAddresses_Factory;
import com.telvinor.android.usecase.IsLoggedIn_Factory;
import com.telvinor.android.usecase.RegisterUser_Factory;
import com.telvinor.android.usecase.ResendVerificationEmail_Factory;
import com.telvinor.android.usecase.SetReorderData_Factory;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Separate from the nested component's field of the same name. Unqualified reads inside
     * OrderFlowComponentImpl (for example the delivery note use cases) resolve to the nested
     * field, not this one.
     */
    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    /**
     * Parent self-reference under the name used for every `appComponent.` read below. The nested
     * component is a static class, so it has no implicit outer instance and cannot see these
     * fields unqualified.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Order-flow component. Each field holds a Provider that is wired once. Bindings wrapped in
     * SingleCheck hand out one cached instance per component instance. Bare factories build a new
     * object on every get().
     */
    private static final class OrderFlowComponentImpl implements OrderFlowComponent {
        private Provider<AddVoucher> addVoucherProvider;

        private Provider<AddVoucherViewModel> addVoucherViewModelProvider;

        private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

        private Provider<AllowanceDataSource> allowanceDataSourceProvider;

        private Provider<AllowanceOverviewRepositoryImpl> allowanceOverviewRepositoryImplProvider;

        private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;

        private Provider<AllowanceViewModel> allowanceViewModelProvider;

        private Provider<BasketViewModel> basketViewModelProvider;

        private Provider<AllowanceOverviewRepository> bindAllowanceRepositoryProvider;

        private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

        /**
         * Shadows the parent field of the same name. Code in this class reads this one unless it
         * writes `appComponent.` explicitly.
         */
        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

        private Provider<FeatureManager> bindFeatureManagerProvider;

        private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;

        private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;

        private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;

        private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

        private Provider<MenuRepository> bindMenuRepositoryProvider;

        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

        private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

        private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

        /**
         * Typed as the generic ValueDataSource<Long>, so the concrete data source has to be
         * widened with a raw cast where it is assigned.
         */
        private Provider<ValueDataSource<Long>> bindOrderFlowTimeoutDataSourceProvider;

        private Provider<OrderFlowTimeoutRepository> bindOrderFlowTimeoutRepositoryProvider;

        private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

        private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

        private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;

        private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

        private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

        private Provider<VoucherRepository> bindVoucherRepositoryProvider;

        private Provider<CampaignUiMapper> campaignUiMapperProvider;

        private Provider<CheckoutFormDetailsSnackbarUiMapper> checkoutFormDetailsSnackbarUiMapperProvider;

        private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;

        private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

        private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

        private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

        private Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider;

        private Provider<ClearReorderData> clearReorderDataProvider;

        private Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;

        private Provider<CreateAccountViewModel> createAccountViewModelProvider;

        private Provider<DeepLinkRepository> deepLinkRepositoryProvider;

        private Provider<DeleteAllMessages> deleteAllMessagesProvider;

        private Provider<DeleteMessage> deleteMessageProvider;

        private Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;

        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

        private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

        private Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;

        /**
         * Assigns provider fields in dependency order. A factory copies the Provider references it
         * is given at create() time. A field must therefore be assigned before any line that
         * passes it; otherwise the factory keeps the null it saw. The appComponent module
         * parameter is not read in this body.
         */
        private void initialize3(AppTestingModule appTestingModule) {

            // Widens the implementation provider to the interface type with a raw cast, because
            // Provider<Impl> is not a Provider<Interface> in Java generics. SingleCheck caches the
            // first instance it gets and uses no lock, so concurrent first calls may each build
            // one.
            this.bindGoogleDetailsRepositoryProvider = SingleCheck
                    .provider((Provider) googleDetailsRepositoryImplProvider);
            // Read later by the address search, delivery address and order details view models, so
            // it has to stay above all of them.
            this.getUserAddressesProvider = GetUserAddresses_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.bindUserRepositoryProvider,
                    appComponent.bindUserInfoRepositoryProvider);
            this.savedOnTopABTestProvider = SavedOnTopABTest_Factory
                    .create(appComponent.remoteExperimentManagerProvider);
            this.clearDynamicDeliveryDetailsProvider = ClearDynamicDeliveryDetails_Factory
                    .create(bindRestaurantRepositoryProvider);
            // Arguments are matched to the factory by position. The raw (Provider) casts switch
            // off generic checking for those slots, so swapping two of them still compiles and
            // fails only when get() casts the wrong object.
            this.addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, bindLocationHistoryRepositoryProvider,
                    bindGoogleAutocompleteRepositoryProvider, deepLinkRepositoryProvider,
                    bindGoogleDetailsRepositoryProvider, bindGeocodeRepositoryProvider, getUserAddressesProvider,
                    appComponent.userLocationProvider, bindReverseGeocodeRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, prefillAddressRepositoryProvider,
                    appComponent.countryRepositoryImplProvider, setCountryProvider, provideAddressFormatterProvider,
                    savedOnTopABTestProvider, clearDynamicDeliveryDetailsProvider, bindFeatureManagerProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider,
                    appComponent.bindClientIdsRepositoryProvider);
            // VoucherMapper and BasketCalculator factories are created inline and never wrapped in
            // SingleCheck. Nothing in this component caches what they return.
            this.getBasketDetailsProvider = GetBasketDetails_Factory.create(appComponent.countryRepositoryImplProvider,
                    (Provider) appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, appComponent.languageRepositoryImplProvider,
                    appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                    appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider,
                    bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider,
                    bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create(),
                    BasketCalculator_Factory.create());
            this.basketViewModelProvider = BasketViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getMenuAndRestaurantProvider, getOrderFlowProvider,
                    (Provider) appComponent.getOrderModeProvider, setOrderModeProvider, getSelectedLocationProvider,
                    getBasketProvider, setBasketProvider, getBasketDetailsProvider, getDeliveryDetailsProvider,
                    getOrderTotalProvider, isMinimumOrderValueReachedProvider, validateCashCompositionProvider,
                    getUnavailableProductsForBasketProvider, getMenuRulesProvider, isProductAgeRestrictedProvider,
                    AnalyticsDeliveryTypeMapper_Factory.create(), BasketUiMapper_Factory.create(),
                    hasReachedGroceryItemLimitProvider, groceryItemUpperLimitProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.setNewsletterSubscriptionProvider = SetNewsletterSubscription_Factory
                    .create(bindNewsletterSubscriptionRepositoryProvider, appComponent.bindUserRepositoryProvider,
                            appComponent.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
            // User registration repository comes from the parent component; the mapper factory is
            // created inline.
            this.registerUserProvider = RegisterUser_Factory.create(appComponent.userRegistrationRepositoryImplProvider,
                    appComponent.bindConfigRepositoryProvider, UserRegistrationMapper_Factory.create());
            this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.resendVerificationEmailProvider = ResendVerificationEmail_Factory.create(
                    appComponent.resendVerificationEmailRepositoryImplProvider, appComponent.bindConfigRepositoryProvider,
                    ResendVerificationEmailMapper_Factory.create());
            // Its only use case input is the resend provider assigned just above.
            this.verifyAccountViewModelProvider = VerifyAccountViewModel_Factory
                    .create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                            resendVerificationEmailProvider, appComponent.provideAnalyticsTitleManagerProvider,
                            (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                            (Provider) appComponent.bindTrackingManagerProvider,
                            (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Takes the parent's favorite repository directly, with no use case provider in
            // between.
            this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.favoriteRepositoryImplProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // The five inbox use cases below all take the same order history repository provider.
            // Whether they share one repository object depends on how that provider is built;
            // nothing here wraps it.
            this.getInboxMessagesProvider = GetInboxMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            this.markMessageReadProvider = MarkMessageRead_Factory.create(provideOrderHistoryRepositoryProvider);
            this.deleteMessageProvider = DeleteMessage_Factory.create(provideOrderHistoryRepositoryProvider);
            this.deleteAllMessagesProvider = DeleteAllMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            this.markAllMessagesReadProvider = MarkAllMessagesRead_Factory.create(provideOrderHistoryRepositoryProvider);
            // Reads all five inbox use case providers above, so they must be assigned first.
            // InboxHelper's factory is created inline.
            this.inboxViewModelProvider = InboxViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getInboxMessagesProvider, markMessageReadProvider,
                    deleteMessageProvider, deleteAllMessagesProvider, markAllMessagesReadProvider,
                    InboxHelper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Address lookup takes the delivery address repository plus the selected location and
            // country providers from the parent.
            this.getDeliveryAddressProvider = GetDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, appComponent.countryRepositoryImplProvider,
                    deliveryAddressMapperProvider);
            // Shared by the delivery address, personal details, checkout form, payment method and
            // order details view models.
            this.isLoggedInProvider = IsLoggedIn_Factory.create(appComponent.bindUserRepositoryProvider);
            // Takes the same address formatter provider that the delivery address view model and
            // the order details mapper receive.
            this.userAddressUiMapperProvider = UserAddressUiMapper_Factory.create(provideAddressFormatterProvider);
            // Get and set take the same three providers in the same order: country, selected
            // location, then the nested note repository.
            this.getDeliveryNoteProvider = GetDeliveryNote_Factory.create(appComponent.countryRepositoryImplProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
            this.setDeliveryNoteProvider = SetDeliveryNote_Factory.create(appComponent.countryRepositoryImplProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
            // Reused by the delivery address, personal details, payment method selection and
            // payment method view models.
            this.getPartnerTypeProvider = GetPartnerType_Factory.create(bindRestaurantRepositoryProvider);
            this.deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getDeliveryAddressProvider, saveDeliveryAddressProvider,
                    getUserAddressesProvider, isLoggedInProvider, provideAddressFormatterProvider, userAddressUiMapperProvider,
                    getDeliveryNoteProvider, setDeliveryNoteProvider, getPartnerTypeProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(
                    appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(),
                    appComponent.bindUserRepositoryProvider);
            // Reuses isLoggedIn and getPartnerType from above instead of creating new use case
            // providers.
            this.personalDetailsViewModelProvider = PersonalDetailsViewModel_Factory
                    .create(appComponent.bindConfigRepositoryProvider, getPersonalDetailsProvider, isLoggedInProvider,
                            getPartnerTypeProvider, appComponent.provideCoroutineContextProvider,
                            appComponent.provideAnalyticsTitleManagerProvider,
                            (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                            (Provider) appComponent.bindTrackingManagerProvider,
                            (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.getLanguageProvider = GetLanguage_Factory.create(appComponent.languageRepositoryImplProvider);
            // Text provider is its only input.
            this.checkoutFormDetailsSnackbarUiMapperProvider = CheckoutFormDetailsSnackbarUiMapper_Factory
                    .create(provideTextProvider);
            // This factory has a different argument shape from the other view models. It takes
            // only the tracking manager and the analytics title manager, and the coroutine context
            // comes last. The common four-provider analytics tail cannot be pasted here.
            this.checkoutFormDetailsViewModelProvider = CheckoutFormDetailsViewModel_Factory.create(getLanguageProvider,
                    getCountryProvider, isLoggedInProvider, (Provider) appComponent.getOrderModeProvider,
                    updateDeliveryAreaProvider, checkoutFormDetailsSnackbarUiMapperProvider,
                    deliveryAreaValidationUiMapperProvider, appComponent.bindCheckoutFormDetailsChangeUseCaseProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    appComponent.provideAnalyticsTitleManagerProvider, appComponent.provideCoroutineContextProvider);
            // Shared by the newsletter opt-in view model and all four promotion view models.
            this.getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory
                    .create(bindNewsletterSubscriptionRepositoryProvider, appComponent.bindUserRepositoryProvider,
                            appComponent.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
            // Get and set opt-in state are built on the same newsletterOptInRepositoryProvider.
            this.getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory
                    .create(newsletterOptInRepositoryProvider);
            this.setNewsletterOptInStateProvider = SetNewsletterOptInState_Factory
                    .create(newsletterOptInRepositoryProvider);
            this.newsletterOptInViewModelProvider = NewsletterOptInViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getNewsletterSubscriptionProvider,
                    getNewsletterOptInStateProvider, setNewsletterOptInStateProvider,
                    (Provider) appComponent.getOrderModeProvider, AnalyticsDeliveryTypeMapper_Factory.create(),
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // The allowance overview chain must keep this order: data source, implementation,
            // cached interface binding, use case, view model. Each step takes the field assigned
            // by the step before it.
            this.allowanceDataSourceProvider = AllowanceDataSource_Factory
                    .create((Provider) appComponent.requestHelperProvider);
            this.allowanceOverviewRepositoryImplProvider = AllowanceOverviewRepositoryImpl_Factory
                    .create(allowanceDataSourceProvider);
            // Only the interface binding is cached. allowanceOverviewRepositoryImplProvider itself
            // is a bare factory, so anything given that field directly gets a new repository on
            // each get().
            this.bindAllowanceRepositoryProvider = SingleCheck
                    .provider((Provider) allowanceOverviewRepositoryImplProvider);
            // Allowance overview mapper factory is created inline and uncached.
            this.getAllowanceProvider = GetAllowance_Factory.create(bindAllowanceRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider,
                    appComponent.countryRepositoryImplProvider, AllowanceOverviewMapper_Factory.create());
            this.allowanceOverviewViewModelProvider = AllowanceOverviewViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    AllowanceOverviewUiMapper_Factory.create(), getAllowanceProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Of the promotion view models below, only the banner receives this setter. It is the
            // only one wired to record a dismissal.
            this.setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory
                    .create(bindPromotionsRepositoryProvider);
            // Promotions are read through the nested feature manager, while the schedule on the
            // next line comes from the parent's feature toggle manager.
            this.getPromotionsProvider = GetPromotions_Factory.create(bindFeatureManagerProvider);
            this.getPromotionScheduleProvider = GetPromotionSchedule_Factory
                    .create(appComponent.bindFeatureToggleManagerProvider);
            this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory
                    .create(bindPromotionsRepositoryProvider);
            // Needs the parent's application provider.
            this.campaignUiMapperProvider = CampaignUiMapper_Factory.create(appComponent.applicationProvider);
            // Argument order differs from the three promotion view models below. The dismissal
            // setter sits before the analytics providers, and the promotion use cases follow them.
            this.promotionBannerViewModelProvider = PromotionBannerViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    setHasDismissedPromotionProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
                    getHasDismissedPromotionProvider, campaignUiMapperProvider);
            // Same argument list as the modal and toggle view models below, minus the dismissal
            // setter; keep the three lists aligned.
            this.promotionBottomSheetViewModelProvider = PromotionBottomSheetViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
                    getHasDismissedPromotionProvider, campaignUiMapperProvider);
            this.promotionModalViewModelProvider = PromotionModalViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
                    getHasDismissedPromotionProvider, campaignUiMapperProvider);
            this.promotionToggleViewModelProvider = PromotionToggleViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
                    getHasDismissedPromotionProvider, campaignUiMapperProvider);
            // Reads allowance, voucher and payment repositories plus country and language. Reused
            // by payment method selection and recurring payment information.
            this.setSelectedPaymentMethodProvider = SetSelectedPaymentMethod_Factory.create(
                    bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider,
                    bindPaymentRepositoryProvider, appComponent.countryRepositoryImplProvider,
                    appComponent.languageRepositoryImplProvider);
            // Get and set sub payment method share the payment repository provider.
            this.getSelectedSubPaymentMethodProvider = GetSelectedSubPaymentMethod_Factory
                    .create(bindPaymentRepositoryProvider);
            this.setSelectedSubPaymentMethodProvider = SetSelectedSubPaymentMethod_Factory
                    .create(bindPaymentRepositoryProvider);
            this.getCashPaymentOptionsProvider = GetCashPaymentOptions_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.bindServerTimeRepositoryProvider,
                    appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider,
                    bindRestaurantRepositoryProvider, (Provider) appComponent.bindBasketRepositoryProvider,
                    appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                    BasketCalculator_Factory.create());
            // Get and set cash payment option share the cash composition repository provider.
            this.getSelectedCashPaymentOptionProvider = GetSelectedCashPaymentOption_Factory
                    .create(bindCashCompositionRepositoryProvider);
            this.setSelectedCashPaymentOptionProvider = SetSelectedCashPaymentOption_Factory
                    .create(bindCashCompositionRepositoryProvider);
            // Reads both user repositories and the payment and restaurant repositories alongside
            // the allowance repository.
            this.selectAllowanceProvider = SelectAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider,
                    appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider,
                    appComponent.countryRepositoryImplProvider, appComponent.bindConfigRepositoryProvider,
                    bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
            // Reused by payment method selection, payment method and voucher details view models,
            // so it must precede all three.
            this.getOrderSubtotalProvider = GetOrderSubtotal_Factory.create(appComponent.countryRepositoryImplProvider,
                    appComponent.bindServerTimeRepositoryProvider, appComponent.languageRepositoryImplProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider,
                    (Provider) appComponent.bindBasketRepositoryProvider,
                    appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                    BasketCalculator_Factory.create());
            this.paymentMethodSelectionViewModelProvider = PaymentMethodSelectionViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getRestaurantPaymentMethodsProvider, getUserInfoProvider,
                    getRecurringPaymentsStatusProvider, getPaymentCompositionProvider, setSelectedPaymentMethodProvider,
                    getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider,
                    getCashPaymentOptionsProvider, getSelectedCashPaymentOptionProvider,
                    setSelectedCashPaymentOptionProvider, selectAllowanceProvider, getOrderSubtotalProvider,
                    PaymentMethodUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(),
                    CashPaymentOptionSelectorUiMapper_Factory.create(), getPartnerTypeProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Get and set of the saved recurring payment method id share one repository provider.
            this.getSavedRecurringPaymentMethodIdProvider = GetSavedRecurringPaymentMethodId_Factory
                    .create(bindRecurringPaymentRepositoryProvider);
            this.setSavedRecurringPaymentMethodIdProvider = SetSavedRecurringPaymentMethodId_Factory
                    .create(bindRecurringPaymentRepositoryProvider);
            // Feature manager is its only input.
            this.isSodexoChainedEnabledProvider = IsSodexoChainedEnabled_Factory.create(bindFeatureManagerProvider);
            // Reuses getOrderSubtotal, isLoggedIn, the sub payment method pair and getPartnerType
            // from above. The card and button mapper factories are inline and uncached.
            this.paymentMethodViewModelProvider = PaymentMethodViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getPaymentCompositionProvider,
                    getRecurringPaymentsStatusProvider, getAllowanceReferenceProvider,
                    (Provider) appComponent.getOrderModeProvider, getOrderFlowProvider, getOrderSubtotalProvider,
                    isLoggedInProvider, getSavedRecurringPaymentMethodIdProvider, setSavedRecurringPaymentMethodIdProvider,
                    isSodexoChainedEnabledProvider, getRestaurantPaymentMethodsProvider, setSelectedSubPaymentMethodProvider,
                    getSelectedSubPaymentMethodProvider, PaymentMethodCardUiMapper_Factory.create(),
                    AllowanceCardUiMapper_Factory.create(), VoucherCardUiMapper_Factory.create(),
                    AddVoucherButtonUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(),
                    AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(),
                    getPartnerTypeProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Takes the same allowance repository provider as the selection, removal and reference
            // use cases around it.
            this.getSelectedAllowanceProvider = GetSelectedAllowance_Factory.create(
                    bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserInfoRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.countryRepositoryImplProvider);
            this.removeSelectedAllowanceProvider = RemoveSelectedAllowance_Factory
                    .create(bindTakeawayPayAllowanceRepositoryProvider);
            // Shared by allowance, add voucher and both recurring payment view models.
            this.getPaymentMethodProvider = GetPaymentMethod_Factory.create(
                    appComponent.languageRepositoryImplProvider, appComponent.countryRepositoryImplProvider,
                    bindPaymentRepositoryProvider);
            // Set and remove allowance reference share the allowance repository provider.
            this.setAllowanceReferenceProvider = SetAllowanceReference_Factory
                    .create(bindTakeawayPayAllowanceRepositoryProvider);
            this.removeAllowanceReferenceProvider = RemoveAllowanceReference_Factory
                    .create(bindTakeawayPayAllowanceRepositoryProvider);
            this.allowanceViewModelProvider = AllowanceViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getSelectedAllowanceProvider, removeSelectedAllowanceProvider,
                    getPaymentMethodProvider, getAllowanceReferenceProvider, setAllowanceReferenceProvider,
                    removeAllowanceReferenceProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.addVoucherProvider = AddVoucher_Factory.create(bindVoucherRepositoryProvider,
                    appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider,
                    appComponent.bindClientIdsRepositoryProvider, appComponent.languageRepositoryImplProvider,
                    bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider, VoucherMapper_Factory.create());
            this.addVoucherViewModelProvider = AddVoucherViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, addVoucherProvider, getPaymentMethodProvider,
                    (Provider) appComponent.getOrderModeProvider, AnalyticsPaymentMethodMapper_Factory.create(),
                    AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Get and remove voucher share the nested voucher repository provider.
            this.getVoucherProvider = GetVoucher_Factory.create(bindVoucherRepositoryProvider,
                    VoucherMapper_Factory.create());
            this.removeVoucherProvider = RemoveVoucher_Factory.create(bindVoucherRepositoryProvider);
            this.voucherDetailsViewModelProvider = VoucherDetailsViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getVoucherProvider, removeVoucherProvider,
                    getOrderSubtotalProvider, VoucherInformationUiMapper_Factory.create(),
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.deleteSavedPaymentCredentialsProvider = DeleteSavedPaymentCredentials_Factory.create(
                    bindRecurringPaymentRepositoryProvider, appComponent.countryRepositoryImplProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider);
            this.recurringPaymentInformationViewModelProvider = RecurringPaymentInformationViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, deleteSavedPaymentCredentialsProvider,
                    setSelectedPaymentMethodProvider, RecurringPaymentInformationUiMapper_Factory.create(),
                    getPaymentMethodProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Its only use case input is getPaymentMethod.
            this.recurringPaymentAuthenticationViewModelProvider = RecurringPaymentAuthenticationViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    getPaymentMethodProvider, RecurringPaymentAuthenticationUiMapper_Factory.create(),
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Get and clear current order share the same current orders repository provider.
            this.getCurrentOrderProvider = GetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
            // Remote and local order detail sources are each cached, so every consumer in this
            // component receives the same source objects. Any state the local source keeps is
            // shared by all of them.
            this.providesOrderDetailsRemoteDataSourceProvider = SingleCheck
                    .provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory
                            .create((Provider) appComponent.requestHelperProvider));
            this.provideOrderDetailLocalDataSourceProvider = SingleCheck
                    .provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
            this.orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory
                    .create(providesOrderDetailsRemoteDataSourceProvider, provideOrderDetailLocalDataSourceProvider);
            this.bindOrderDetailsRepositoryProvider = SingleCheck
                    .provider((Provider) orderDetailsRepositoryImplProvider);
            this.getOrderDetailsProvider = GetOrderDetails_Factory.create(
                    (Provider) appComponent.bindBasketRepositoryProvider, appComponent.bindClientIdsRepositoryProvider,
                    appComponent.bindConfigRepositoryProvider, appComponent.countryRepositoryImplProvider,
                    bindCurrentOrdersRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                    (Provider) appComponent.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider,
                    bindMenuRepositoryProvider, bindOrderDetailsRepositoryProvider,
                    appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindRestaurantRepositoryProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindServerTimeRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
                    appComponent.bindUserInfoRepositoryProvider, appComponent.languageRepositoryImplProvider,
                    bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindVoucherRepositoryProvider,
                    paymentMapperProvider, VoucherMapper_Factory.create(), BasketCalculator_Factory.create());
            this.clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
            // Reorder repository wraps the parent's memory data source. The cached binding on the
            // next line makes get, set and clear reorder data all act on one repository instance.
            this.reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory
                    .create(appComponent.bindReorderDataMemoryDataSourceProvider);
            this.bindReorderDataRepositoryProvider = SingleCheck
                    .provider((Provider) reorderDataRepositoryImplProvider);
            this.getReorderDataProvider = GetReorderData_Factory.create(bindReorderDataRepositoryProvider);
            this.setReorderDataProvider = SetReorderData_Factory.create(bindReorderDataRepositoryProvider);
            this.clearReorderDataProvider = ClearReorderData_Factory.create(bindReorderDataRepositoryProvider);
            // Combines the feature manager with domain constants.
            this.getDineInMaxDistanceProvider = GetDineInMaxDistance_Factory.create(bindFeatureManagerProvider,
                    domainConstantsProvider);
            // Raw cast widens the concrete data source to ValueDataSource<Long>. The timeout chain
            // keeps its order: data source, implementation, cached binding.
            this.bindOrderFlowTimeoutDataSourceProvider = SingleCheck
                    .provider((Provider) OrderFlowTimeoutDataSource_Factory.create());
            this.orderFlowTimeoutRepositoryImplProvider = OrderFlowTimeoutRepositoryImpl_Factory
                    .create(bindOrderFlowTimeoutDataSourceProvider);
            this.bindOrderFlowTimeoutRepositoryProvider = SingleCheck
                    .provider((Provider) orderFlowTimeoutRepositoryImplProvider);
            // Needs bindOrderFlowTimeoutRepositoryProvider, so the timeout chain above must come
            // first. It takes the form mode, delivery note, loyalty, order time, allowance,
            // basket, recurring payment and voucher repositories.
            this.clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(checkoutFormModeRepositoryProvider,
                    (Provider) appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                    bindLoyaltyPointsRepositoryProvider, checkoutOrderTimeRepositoryProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, bindTakeawayPayAllowanceRepositoryProvider,
                    (Provider) appComponent.bindBasketRepositoryProvider, bindRecurringPaymentRepositoryProvider,
                    bindVoucherRepositoryProvider, bindOrderFlowTimeoutRepositoryProvider);
            this.getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(bindMenuRulesRepositoryProvider,
                    bindOrderDetailsRepositoryProvider, appComponent.bindUserRepositoryProvider,
                    appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
            this.getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindBasketRepositoryProvider);
            this.getLoyaltyBannerContentProvider = GetLoyaltyBannerContent_Factory.create(
                    (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindFeatureToggleManagerProvider);
            this.orderDetailsUiMapperProvider = OrderDetailsUiMapper_Factory
                    .create(provideAddressFormatterProvider);
            // Reads the country repository and the parent's remote experiment manager.
            this.createAccountDialogAbTestProvider = CreateAccountDialogAbTest_Factory.create(
                    (Provider) appComponent.countryRepositoryImplProvider, appComponent.remoteExperimentManagerProvider);
            // Reads server time, language, country and the nested restaurant repository.
            this.getRestaurantAvailableOrderModesProvider = GetRestaurantAvailableOrderModes_Factory.create(
                    appComponent.bindServerTimeRepositoryProvider, appComponent.languageRepositoryImplProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, bindRestaurantRepositoryProvider);
            // Reads nearly every provider assigned above, including order details, reorder data,
            // clearing of completed order data and age restrictions. It therefore has to stay last
            // in this method. Arguments are positional, and the raw-cast slots are not
            // type-checked.
            this.revampedOrderDetailsViewModelProvider = RevampedOrderDetailsViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getCurrentOrderProvider, getOrderDetailsProvider,
                    clearCurrentOrderProvider, getReorderDataProvider, setReorderDataProvider, clearReorderDataProvider,
                    appComponent.userLocationProvider, getDineInMaxDistanceProvider, getMenuAndRestaurantProvider,
                    getBasketProvider, getSelectedLocationProvider, getPaymentCompositionProvider,
                    clearCompletedOrderDataProvider, getAgeRestrictionsForOrderProvider,
                    getAgeRestrictionsForBasketProvider, isAgeVerificationEnabledProvider,
                    getUserAddressesProvider, isLoggedInProvider, getLoyaltyBannerContentProvider,
                    ConsentRequiredUiMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(),
                    AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsCoordinatesMapper_Factory.create(),
                    orderDetailsUiMapperProvider, getPersonalDetailsProvider, createAccountDialogAbTestProvider,
                    getSelectedOrderTimeProvider, getRestaurantAvailableOrderModesProvider,
                    RestaurantClosedUiMapper_Factory.create(), setOrderModeProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
        }
    }
}
