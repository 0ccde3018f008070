package com.telvinor.android.di.components;
import com.telvinor.android.activity.content.aboutrestaurant.info.mapper.HygieneRatingUiMapper;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.country.GetSortedCountries;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.mappers.PaymentMapper;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature;
import com.telvinor.android.domain.experiments.usecase.GroceriesMultiColumnExperiment;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.restaurantlist.usecase.IsHighlightGroceriesEnabled;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.menu.GroceryItemDetailsViewModel;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.optimizely.usecase.GroceryCategoryOverviewRank;
import com.telvinor.android.optimizely.usecase.GroceryItemOverviewRank;
import com.telvinor.android.optimizely.usecase.GroceryItemUpperLimit;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled;
import com.telvinor.android.optimizely.usecase.IsGroceryItemDetailEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.promotions.PromotionToggleViewModel;
import com.telvinor.android.promotions.banner.PromotionBannerViewModel;
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetViewModel;
import com.telvinor.android.promotions.modal.PromotionModalViewModel;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetPaymentMethod;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.GetUserInfo;
import com.telvinor.android.usecase.HasReachedGroceryItemLimit;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher;
import com.telvinor.orderhistory.OrderHistoryViewModel;

import javax.inject.Provider;

/**
 * Declared final, so no subclass can change what this component supplies. It implements
 * AppComponent and keeps its dependencies as Provider fields rather than as ready-made objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holding a javax.inject Provider instead of an AddressFormatter means nothing is built until
   * get() is called. Each call may return a new or a shared instance, depending on how the binding
   * is scoped. Until this field is assigned it is null, and calling get() on it throws a
   * NullPointerException.
   */
  private Provider<AddressFormatter> provideAddressFormatterProvider;

  /**
   * Static nested, so an instance holds no hidden reference to an enclosing DaggerAppComponent and
   * cannot read that object's instance fields directly. Anything it needs from the outer component
   * has to be kept in its own fields. The fields below are private, but Java still lets the
   * enclosing class read and write them, because they belong to one of its nested classes.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * None of these fields has an initializer. Each one starts as null, so their order of
     * declaration has no effect at runtime. The order that matters is the order they are assigned
     * in: a Provider that another one calls get() on must already be set when that call happens.
     */
    private Provider<ImpressumDataSource> impressumDataSourceProvider;

    private Provider<ImpressumRepositoryImpl> impressumRepositoryImplProvider;

    private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

    private Provider<GoogleRequestHelper> googleRequestHelperProvider;

    private Provider<GoogleAutocompleteRepositoryImpl> googleAutocompleteRepositoryImplProvider;

    private Provider<GoogleDetailsRepositoryImpl> googleDetailsRepositoryImplProvider;

    private Provider<GetTokenLegacy> getTokenLegacyProvider;

    /**
     * This field is separate from the outer class's field of the same name. The two can refer to
     * different Provider objects, and assigning one never changes the other. Because the class is
     * static nested, the outer field cannot stand in for this one.
     */
    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<GetUserAddresses> getUserAddressesProvider;

    private Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

    private Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

    private Provider<GetPaymentMethods> getPaymentMethodsProvider;

    private Provider<GetPaymentMethod> getPaymentMethodProvider;

    private Provider<GetPaymentComposition> getPaymentCompositionProvider;

    private Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider;

    private Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

    private Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider;

    private Provider<GetReorderData> getReorderDataProvider;

    private Provider<GetPartnerType> getPartnerTypeProvider;

    private Provider<PlaceTipPayment> placeTipPaymentProvider;

    private Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

    private Provider<IsValidPaymentMethod> isValidPaymentMethodProvider;

    private Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

    private Provider<GetVoucher> getVoucherProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    /**
     * MenuRepositoryImpl and the other Impl types are held by their concrete class rather than by
     * an interface. Code that reads these fields sees the implementation type directly, so
     * renaming or replacing the class changes the field type here too.
     */
    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    private Provider<PlaceOrderRemoteDataSource> placeOrderRemoteDataSourceProvider;

    private Provider<OrderPlacementErrorMapper> orderPlacementErrorMapperProvider;

    private Provider<LocationHistoryRepositoryImpl> locationHistoryRepositoryImplProvider;

    private Provider<PlaceTippingPaymentRepositoryImpl> placeTippingPaymentRepositoryImplProvider;

    private Provider<PlaceOrderRepositoryImpl> placeOrderRepositoryImplProvider;

    private Provider<PlaceOrder> placeOrderProvider;

    private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

    private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

    private Provider<GetMenuRules> getMenuRulesProvider;

    private Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

    private Provider<PrefillCheckoutPage> prefillCheckoutPageProvider;

    private Provider<IsGroceryItemDetailEnabled> isGroceryItemDetailEnabledProvider;

    private Provider<GetSelectedLocation> getSelectedLocationProvider;

    private Provider<GetSelectedAllowance> getSelectedAllowanceProvider;

    private Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

    private Provider<GetRestaurantAvailableOrderModes> getRestaurantAvailableOrderModesProvider;

    private Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

    private Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider;

    private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

    private Provider<IsRestaurantOpen> isRestaurantOpenProvider;

    private Provider<GroceryItemUpperLimit> groceryItemUpperLimitProvider;

    private Provider<HasReachedGroceryItemLimit> hasReachedGroceryItemLimitProvider;

    private Provider<GroceryItemOverviewRank> groceryItemOverviewRankProvider;

    private Provider<GroceryCategoryOverviewRank> groceryCategoryOverviewRankProvider;

    private Provider<HygieneRatingRemoteDataSource> hygieneRatingRemoteDataSourceProvider;

    private Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

    private Provider<HygieneRatingUiMapper> hygieneRatingUiMapperProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<GetOrderSubtotal> getOrderSubtotalProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

    private Provider<GetServerTime> getServerTimeProvider;

    /**
     * This is the first of several view model providers. As with every Provider, calling get()
     * twice is not guaranteed to return the same view model. A caller that needs one shared
     * instance has to keep the result instead of calling get() again.
     */
    private Provider<PromotionBannerViewModel> promotionBannerViewModelProvider;

    private Provider<Logout> logoutProvider;

    private Provider<IsLoggedIn> isLoggedInProvider;

    private Provider<IsBackPressEnabled> isBackPressEnabledProvider;

    private Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider;

    private Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MenucardSearchViewModel> menucardSearchViewModelProvider;

    private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<IsHighlightGroceriesEnabled> isHighlightGroceriesEnabledProvider;

    private Provider<GetUserInfo> getUserInfoProvider;

    private Provider<MarkMessageRead> markMessageReadProvider;

    private Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<GroceryItemDetailsViewModel> groceryItemDetailsViewModelProvider;

    private Provider<GetTippingOptions> getTippingOptionsProvider;

    private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

    private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

    private Provider<GetTippingOrderTotal> getTippingOrderTotalProvider;

    private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<PromotionModalViewModel> promotionModalViewModelProvider;

    private Provider<PromotionBottomSheetViewModel> promotionBottomSheetViewModelProvider;

    private Provider<PromotionToggleViewModel> promotionToggleViewModelProvider;

    private Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

    private Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

    private Provider<GetPromotionSchedule> getPromotionScheduleProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<GetRestaurantList> getRestaurantListProvider;

    private Provider<GetOrderDetails> getOrderDetailsProvider;

    private Provider<IsValidFullName> isValidFullNameProvider;

    private Provider<IsValidEmailAddress> isValidEmailAddressProvider;

    private Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

    private Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider;

    private Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

    private Provider<PaymentMethodRepositoryImpl> paymentMethodRepositoryImplProvider;

    private Provider<IsValidCity> isValidCityProvider;

    private Provider<IsValidStreetNameAndHouseNumber> isValidStreetNameAndHouseNumberProvider;

    private Provider<IsValidPostcode> isValidPostcodeProvider;

    private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

    private Provider<GetSortedCountries> getSortedCountriesProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

    private Provider<PaymentMapper> paymentMapperProvider;

    private Provider<PaymentMethodSelectionViewModel> paymentMethodSelectionViewModelProvider;

    private Provider<GetStampCardFeature> getStampCardFeatureProvider;

    private Provider<GroceriesMultiColumnExperiment> groceriesMultiColumnExperimentProvider;

    private Provider<OrderFlowTimeoutRepositoryImpl> orderFlowTimeoutRepositoryImplProvider;

    private Provider<LoyaltyModalUiMapper> loyaltyModalUiMapperProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

    private Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;
  }
}
