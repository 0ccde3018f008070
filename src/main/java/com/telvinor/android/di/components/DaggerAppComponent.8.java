package com.telvinor.android.di.components;

import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.basket.GetBasketDetails;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.payment.GetCashPaymentOptions;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetAllowance;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;

import javax.inject.Provider;

/**
 * Dagger-generated implementation of AppComponent. It holds provider fields for
 * app-level repositories and data sources, and a nested implementation of
 * OrderFlowComponent with providers for the view models, use cases, repositories
 * and mappers that the order flow needs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The outer component and the nested OrderFlowComponentImpl both declare fields with these
   * delivery note and delivery address names. They are separate fields, so assigning one never
   * fills the other. The nested class has to assign its own copies before they are read.
   */
  private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

  private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

  private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  /**
   * No Impl-typed provider sits next to DeliveryAddressRepository here, unlike
   * DeliveryNoteRepository, which has both an interface-typed field and an Impl-typed one.
   */
  private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  /**
   * Dagger keys DeliveryNoteRepositoryImpl and the DeliveryNoteRepository interface separately. A
   * dependency on the concrete class is served from this field, and one on the interface from
   * bindDeliveryNoteRepositoryProvider.
   */
  private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

  /**
   * Being static, this class holds no reference to an enclosing DaggerAppComponent. Inside it, a
   * simple name such as deliveryAddressRepositoryProvider always means the field declared here,
   * never the outer one of the same name.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Fields are kept in alphabetical order of name, and that order has no effect at runtime. None
     * of them is final, so each stays null until assigned, and calling get() on one before that
     * throws NullPointerException.
     */
    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;
    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;
    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;
    private Provider<AllowanceDataSource> allowanceDataSourceProvider;
    private Provider<AllowanceOverviewRepositoryImpl> allowanceOverviewRepositoryImplProvider;
    private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;
    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;
    private Provider<AllowanceViewModel> allowanceViewModelProvider;
    private Provider<BasketViewModel> basketViewModelProvider;
    private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;
    /**
     * The name says AllowanceRepository, but the type is AllowanceOverviewRepository.
     * AllowanceRepository itself is held by bindTakeawayPayAllowanceRepositoryProvider, and its
     * Impl by allowanceRepositoryImplProvider. Go by the type when wiring a consumer.
     */
    private Provider<AllowanceOverviewRepository> bindAllowanceRepositoryProvider;
    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;
    /**
     * Three WsRequestDataSource fields live side by side because Dagger includes the type
     * arguments in the key. Here <VoucherParameters, VoucherApiModel> is one key, distinct from
     * the delete and get recurring payment variants.
     */
    private Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> bindCheckVoucherDataSourceProvider;
    private Provider<CheckoutAnalyticsRepository> bindCheckoutAnalyticsRepositoryProvider;
    /**
     * The type is OrdersLocalDataSource, not a type with "CurrentOrders" in its name.
     */
    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;
    /**
     * This interface comes from com.telvinor.android.repository.currentorder, while
     * CurrentOrdersRepositoryImpl, held in currentOrdersRepositoryImplProvider, comes from
     * com.telvinor.android.repositories.order. Keep both imports when moving either.
     */
    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;
    /**
     * This interface-typed key sits beside deleteRecurringPaymentRemoteDataSourceProvider, which
     * holds the concrete DeleteRecurringPaymentRemoteDataSource. Dagger treats the two as
     * different keys.
     */
    private Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> bindDeleteRecurringPaymentRemoteDataSourceProvider;
    /**
     * The name matches the outer class's field, but this is an independent provider for the order
     * flow.
     */
    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;
    /**
     * DineInDataSource here and DineInLocalDataSource in dineInLocalDataSourceProvider are
     * different types with separate keys.
     */
    private Provider<DineInDataSource> bindDineInDataSourceProvider;
    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;
    private Provider<FeatureManager> bindFeatureManagerProvider;
    /**
     * ValueDataSource<String> and the ValueDataSource<Long> in
     * bindOrderFlowTimeoutDataSourceProvider are different keys, because the type argument alone
     * tells them apart. Changing either argument changes which binding it matches.
     */
    private Provider<ValueDataSource<String>> bindFirebaseTokenDatasourceProvider;
    private Provider<FirebaseTokenRepository> bindFirebaseTokenRepositoryProvider;
    /**
     * Among the place-related repositories, only GeocodeRepository also has an Impl-typed field,
     * geocodeRepositoryImplProvider.
     */
    private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;
    private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;
    private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;
    private Provider<ImpressumRepository> bindImpressumRepositoryProvider;
    /**
     * LegalUrlsRepository is written with its full package and is not imported. Keep the package
     * when editing the type so the key stays
     * com.telvinor.android.repositories.config.LegalUrlsRepository.
     */
    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;
    private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;
    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;
    private Provider<MenuRepository> bindMenuRepositoryProvider;
    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;
    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;
    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;
    /**
     * The timeout value is typed Long. The key is ValueDataSource<Long>, not the String variant
     * used for the token.
     */
    private Provider<ValueDataSource<Long>> bindOrderFlowTimeoutDataSourceProvider;
    private Provider<OrderFlowTimeoutRepository> bindOrderFlowTimeoutRepositoryProvider;
    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;
    /**
     * The name says PaymentRepository, but the type is PaymentMethodRepository.
     */
    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;
    private Provider<PlaceOrderRepository> bindPlaceOrderRepositoryProvider;
    private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;
    /**
     * The name says PromotionsRepository, but the type is DismissedPromotionsRepository, the
     * interface whose Impl is held in dismissedPromotionsRepositoryImplProvider.
     */
    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;
    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;
    private Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> bindRecurringPaymentRemoteDataSourceProvider;
    private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;
    private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;
    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;
    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;
    private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;
    /**
     * ValueMemoryDataSource<String> is its own key, distinct from ValueDataSource<String>, even
     * with the same type argument. It is also written with its full package rather than imported.
     */
    private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> bindSavedRecurringPaymentMethodMemoryDataSourceProvider;
    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;
    /**
     * This field, not bindAllowanceRepositoryProvider, carries the AllowanceRepository type.
     */
    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;
    private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;
    private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;
    private Provider<VoucherRepository> bindVoucherRepositoryProvider;
    private Provider<CampaignUiMapper> campaignUiMapperProvider;
    private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;
    private Provider<CheckoutCtaUiMapper> checkoutCtaUiMapperProvider;
    private Provider<CheckoutCtaViewModel> checkoutCtaViewModelProvider;
    private Provider<CheckoutFormDetailsSnackbarUiMapper> checkoutFormDetailsSnackbarUiMapperProvider;
    private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;
    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;
    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
    private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;
    private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;
    private Provider<ClearCurrentOrder> clearCurrentOrderProvider;
    private Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider;
    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;
    private Provider<ClearReorderData> clearReorderDataProvider;
    private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;
    private Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;
    private Provider<CreateAccountViewModel> createAccountViewModelProvider;
    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;
    private Provider<DeepLinkRepository> deepLinkRepositoryProvider;
    private Provider<DeleteAllMessages> deleteAllMessagesProvider;
    private Provider<DeleteMessage> deleteMessageProvider;
    private Provider<DeleteRecurringPaymentRemoteDataSource> deleteRecurringPaymentRemoteDataSourceProvider;
    private Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;
    /**
     * This shares its name with the outer component's field but is a separate field that this
     * class assigns for itself.
     */
    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;
    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
    private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;
    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;
    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;
    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;
    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;
    private Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;
    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;
    /**
     * This is the order-flow counterpart of the outer deliveryNoteRepositoryImplProvider and is
     * assigned independently of it.
     */
    private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;
    private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;
    private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;
    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;
    private Provider<DomainConstants> domainConstantsProvider;
    private Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider;
    /**
     * The name lowercases only the first letter of ETARangeEnabled, so any lookup by name must use
     * eTARangeEnabledProvider.
     */
    private Provider<ETARangeEnabled> eTARangeEnabledProvider;
    private Provider<FavoriteViewModel> favoriteViewModelProvider;
    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;
    private Provider<FirebaseTokenRepositoryImpl> firebaseTokenRepositoryImplProvider;
    private Provider<GeocodeRepositoryImpl> geocodeRepositoryImplProvider;
    private Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;
    private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;
    private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;
    private Provider<GetAllowance> getAllowanceProvider;
    private Provider<GetAllowanceReference> getAllowanceReferenceProvider;
    private Provider<GetAvailableTimesForOrder> getAvailableTimesForOrderProvider;
    private Provider<GetBasketDetails> getBasketDetailsProvider;
    private Provider<GetBasket> getBasketProvider;
    private Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider;
    private Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;
    private Provider<GetCountry> getCountryProvider;
    private Provider<GetCurrentOrder> getCurrentOrderProvider;
    private Provider<GetDeliveryAddress> getDeliveryAddressProvider;
    private Provider<GetDeliveryDetails> getDeliveryDetailsProvider;
    private Provider<GetDeliveryNote> getDeliveryNoteProvider;
    private Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;
    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;
    private Provider<GetHygieneRating> getHygieneRatingProvider;
    private Provider<GetImpressum> getImpressumProvider;
    private Provider<GetInboxMessages> getInboxMessagesProvider;
    private Provider<GetLanguage> getLanguageProvider;
    private Provider<GetLegalInfo> getLegalInfoProvider;
  }

}
