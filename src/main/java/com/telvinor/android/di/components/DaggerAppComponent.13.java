package com.telvinor.android.di.components;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.info.mapper.HygieneRatingUiMapper_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper_Factory;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel_Factory;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper_Factory;
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper_Factory;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper_Factory;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper_Factory;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper_Factory;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference_Factory;
import com.telvinor.android.core.cart.BasketCalculator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription_Factory;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage_Factory;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder_Factory;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket_Factory;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime_Factory;
import com.telvinor.android.core.country.GetSortedCountries_Factory;
import com.telvinor.android.core.country.SetCountry_Factory;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.payment.GetPaymentComposition_Factory;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder_Factory;
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.data.promotions.mapper.DismissedPromotionDataMapper_Factory;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl_Factory;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideTextProviderFactory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideHygieneRatingServiceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor_Factory;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl_Factory;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository_Factory;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository_Factory;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository_Factory;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.firebasetoken.datasource.FirebaseTokenValueDataSource_Factory;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl_Factory;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository_Factory;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource_Factory;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper_Factory;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.SavedRecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.ClearNewsletterOptInCache_Factory;
import com.telvinor.android.usecase.GetAdditivesAllergens_Factory;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetHygieneRating_Factory;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus_Factory;
import com.telvinor.android.usecase.GetUserInfo_Factory;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.SetOrderMode_Factory;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod_Factory;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the application-level providers. Each field is a lazy recipe: `get()` builds or fetches
 * the object, so storing a provider here never builds anything.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AddressFormatter> provideAddressFormatterProvider;

  private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

  private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

  private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

  private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

  /**
   * Nested components are static classes, so they cannot reach this instance implicitly. They read
   * the outer providers through an explicit `appComponent` reference instead. This field hands out
   * that same instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Bindings wrapped in `SingleCheck` here are cached per instance of this component. Every
   * consumer in one order flow sees the same object, and a new `OrderFlowComponentImpl` starts
   * with fresh ones. Several fields share names with fields of `DaggerAppComponent`. Inside this
   * class the unqualified names resolve to these fields, and the outer ones are reached only
   * through `appComponent`.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;

    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;

    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

    private Provider<CheckoutAnalyticsRepository> bindCheckoutAnalyticsRepositoryProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> bindDeleteRecurringPaymentRemoteDataSourceProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<ValueDataSource<String>> bindFirebaseTokenDatasourceProvider;

    private Provider<FirebaseTokenRepository> bindFirebaseTokenRepositoryProvider;

    private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;

    private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;

    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    private Provider<PlaceOrderRepository> bindPlaceOrderRepositoryProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    private Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> bindRecurringPaymentRemoteDataSourceProvider;

    private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> bindSavedRecurringPaymentMethodMemoryDataSourceProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<VoucherRepository> bindVoucherRepositoryProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;

    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

    private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

    private Provider<DeepLinkRepository> deepLinkRepositoryProvider;

    private Provider<DeleteRecurringPaymentRemoteDataSource> deleteRecurringPaymentRemoteDataSourceProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

    private Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;

    private Provider<GetBasket> getBasketProvider;

    /**
     * Each `*_Factory.create(...)` captures the provider references it is handed at call time, not
     * the field. So every field read in this method must already be assigned when its line runs. A
     * field that is still null here is captured as null and fails only later, on the first
     * `get()`. This is why the assignment order below is fixed. Fields that are read but not
     * assigned in this method must be set before it is called.
     */
    private void initialize2(final AppTestingModule appTestingModuleParam) {
      this.getDeliveryDetailsProvider = GetDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.countryRepositoryImplProvider);
      // Only the hygiene rating service is cached, via `SingleCheck`. The remote data source and
      // the repository around it are unscoped, so each `get()` on
      // `hygieneRatingRepositoryProvider` builds a new repository and data source over the one
      // shared service.
      this.hygieneRatingRepositoryProvider = HygieneRatingRepository_Factory.create(hygieneRatingRemoteDataSourceProvider = HygieneRatingRemoteDataSource_Factory.create(provideHygieneRatingServiceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideHygieneRatingServiceFactory.create(appComponent.applicationProvider, appComponent.takeawayConfigurationProvider))));
      this.getHygieneRatingProvider = GetHygieneRating_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, hygieneRatingRepositoryProvider);
      this.getCountryProvider = GetCountry_Factory.create(appComponent.countryRepositoryImplProvider);
      this.hygieneRatingUiMapperProvider = HygieneRatingUiMapper_Factory.create(provideTextProvider = SingleCheck.provider(ApplicationModule_Companion_ProvideTextProviderFactory.create()));
      this.restaurantInfoViewModelProvider = RestaurantInfoViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getImpressumProvider, getDeliveryDetailsProvider, getHygieneRatingProvider, getMenuAndRestaurantProvider, isOmnibusEnabledProvider, getCountryProvider, ImpressumUiMapper_Factory.create(), hygieneRatingUiMapperProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.restaurantReviewsViewModelProvider = RestaurantReviewsViewModel_Factory.create(isOmnibusEnabledProvider, getCountryProvider, ReviewDeclarationUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider);
      // The repository is cached only through the interface binding
      // `bindAdditivesAllergensRepositoryProvider`. `additivesAllergensRepositoryImplProvider`
      // itself is unscoped. Injecting `AdditivesAllergensRepositoryImpl` directly therefore yields
      // a new instance on each `get()`, separate from the one behind the interface.
      // `getAdditivesAllergensProvider` is unscoped too, so each view model gets its own use case
      // over the shared repository.
      this.additivesAllergensViewModelProvider = AdditivesAllergensViewModel_Factory.create(getAdditivesAllergensProvider = GetAdditivesAllergens_Factory.create(bindAdditivesAllergensRepositoryProvider = SingleCheck.provider(additivesAllergensRepositoryImplProvider = AdditivesAllergensRepositoryImpl_Factory.create(additivesAllergensDataSourceProvider = AdditivesAllergensDataSource_Factory.create(appComponent.fastlyRequestHelperProvider), appComponent.providesCacheDatabaseProvider, AdditivesAllergensMapper_Factory.create()))), getMenuAndRestaurantProvider, isAllergenWarningEnabledProvider, appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.isFuzzyWuzzySearchEnabledProvider = IsFuzzyWuzzySearchEnabled_Factory.create(bindFeatureManagerProvider);
      this.menucardSearchViewModelProvider = MenucardSearchViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, isFuzzyWuzzySearchEnabledProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.getAvailableTimesForOrderProvider = GetAvailableTimesForOrder_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      this.checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(appComponent.checkoutOrderTimeLocalDataSourceProvider));
      this.getUnavailableProductsForBasketProvider = GetUnavailableProductsForBasket_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, checkoutOrderTimeRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      // Cached, so repeated `get()` calls return the same use case. It reads from the shared
      // order-time repository above.
      this.getSelectedOrderTimeProvider = SingleCheck.provider(GetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      this.setSelectedOrderTimeProvider = SingleCheck.provider(SetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider));
      // These three use cases are unscoped, and each `get()` builds a new validator alongside a
      // new use case.
      this.isValidFullNameProvider = IsValidFullName_Factory.create(appComponent.personalDetailsRepositoryProvider, FullNameValidator_Factory.create());
      this.isValidEmailAddressProvider = IsValidEmailAddress_Factory.create(appComponent.personalDetailsRepositoryProvider, EmailAddressValidator_Factory.create());
      this.isValidPhoneNumberProvider = IsValidPhoneNumber_Factory.create(appComponent.personalDetailsRepositoryProvider, PhoneNumberValidator_Factory.create());
      this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponent.providesApplicationDatabaseProvider));
      this.isValidStreetNameAndHouseNumberProvider = IsValidStreetNameAndHouseNumber_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, StreetAndHouseNumberValidator_Factory.create());
      this.isValidPostcodeProvider = IsValidPostcode_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, PostcodeValidator_Factory.create());
      this.isValidCityProvider = IsValidCity_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, CityValidator_Factory.create());
      // Receives `paymentMapperProvider`, which is not assigned in this method and must already be
      // set before this line runs. A fresh `VoucherMapper` is built per use case.
      this.isValidPaymentMethodProvider = IsValidPaymentMethod_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create());
      // Only the interface binding is cached. `geocodeRepositoryImplProvider` stays unscoped, and
      // `provideGooglePlacesDataSourceProvider` must already be assigned.
      this.bindGeocodeRepositoryProvider = SingleCheck.provider(geocodeRepositoryImplProvider = GeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider));
      // The local data source is cached, so the delivery note repository below is always built
      // over one data source per component.
      this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(appComponent.providesApplicationDatabaseProvider));
      // The memory data source factory is unscoped, but it is only reached through the cached
      // repository. In practice there is one memory data source per cached repository.
      this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider(deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), provideDeliveryNoteLocalDataSourceProvider));
      // Unscoped. Each consumer gets its own `CheckoutFormModeRepository` over the shared memory
      // data source from the outer component.
      this.checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(appComponent.provideCheckoutFormModeMemoryDataSourceProvider);
      // The checkout analytics binding reuses the outer tracking manager implementation. Wrapping
      // it in `SingleCheck` fixes one instance per component even if the outer provider builds a
      // new one on each call.
      this.bindCheckoutAnalyticsRepositoryProvider = SingleCheck.provider(appComponent.trackingManagerImplProvider);
      // `provideAddressFormatterProvider` must be set before this line. The mapper is unscoped and
      // is built anew for every consumer's `get()`.
      this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
      this.updateDeliveryAreaProvider = UpdateDeliveryArea_Factory.create(bindGeocodeRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindBasketRepositoryProvider, bindMenuRepositoryProvider, bindDeliveryNoteRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, checkoutFormModeRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindCheckoutAnalyticsRepositoryProvider, appComponent.bindTrackingManagerProvider, deliveryAddressMapperProvider, bindFeatureManagerProvider, provideAddressFormatterProvider, BasketCalculator_Factory.create(), AnalyticsEmptyCoordinatesMethodMapper_Factory.create(), AnalyticsCoordinatesMapper_Factory.create());
      this.savePersonalDetailsProvider = SavePersonalDetails_Factory.create(appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create());
      // Builds its own `PostcodeValidator`, independent of the one inside
      // `deliveryAddressValidatorProvider`.
      this.saveDeliveryAddressProvider = SaveDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider, appComponent.countryRepositoryImplProvider, PostcodeValidator_Factory.create(), deliveryAddressMapperProvider);
      this.getCheckoutFormDescriptionProvider = GetCheckoutFormDescription_Factory.create(appComponent.countryRepositoryImplProvider, deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressMapperProvider, appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      this.deliveryAddressValidatorProvider = DeliveryAddressValidator_Factory.create(StreetAndHouseNumberValidator_Factory.create(), PostcodeValidator_Factory.create(), CityValidator_Factory.create());
      this.personalDetailsValidatorProvider = PersonalDetailsValidator_Factory.create(FullNameValidator_Factory.create(), EmailAddressValidator_Factory.create(), PhoneNumberValidator_Factory.create());
      // Depends on `prefillAddressRepositoryProvider`, which is not assigned in this method. It
      // must be non-null before this line.
      this.prefillCheckoutPageProvider = PrefillCheckoutPage_Factory.create(deliveryAddressRepositoryProvider, appComponent.personalDetailsRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressMapperProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressValidatorProvider, personalDetailsValidatorProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
      this.bindPromotionsRepositoryProvider = SingleCheck.provider(dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(appComponent.dismissedPromotionsKeyValueMemoryDataSourceProvider, appComponent.dismissedPromotionsLocalDataSourceProvider, DismissedPromotionDataMapper_Factory.create()));
      this.bindRecentSearchRepositoryProvider = SingleCheck.provider(recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponent.recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create()));
      // `Logout` sees the per-component cached instances of the scoped repositories passed here.
      // For `deliveryAddressRepositoryProvider` and `checkoutFormModeRepositoryProvider`, which
      // are unscoped, it gets instances of its own.
      this.logoutProvider = Logout_Factory.create(appComponent.bindUserRepositoryProvider, appComponent.authenticationRepositoryImplProvider, provideOrderHistoryRepositoryProvider, appComponent.personalDetailsRepositoryProvider, bindDeliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPromotionsRepositoryProvider, appComponent.bindUserFlagRepositoryProvider, bindRecentSearchRepositoryProvider, appComponent.bindTrackingManagerProvider);
      this.getPaymentCompositionProvider = GetPaymentComposition_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindRestaurantRepositoryProvider, bindPaymentRepositoryProvider, appComponent.bindBasketRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider, bindCashCompositionRepositoryProvider, VoucherMapper_Factory.create(), paymentMapperProvider);
      this.getAllowanceReferenceProvider = GetAllowanceReference_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
      this.bindRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider(recurringPaymentRemoteDataSourceProvider = RecurringPaymentRemoteDataSource_Factory.create(appComponent.requestHelperProvider));
      this.bindDeleteRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider(deleteRecurringPaymentRemoteDataSourceProvider = DeleteRecurringPaymentRemoteDataSource_Factory.create(appComponent.requestHelperProvider));
      // The local holds the same cached provider stored in
      // `bindSavedRecurringPaymentMethodMemoryDataSourceProvider`. It is passed as the third
      // argument on the next line. Because the local is a raw `Provider`, the element type is not
      // checked by the compiler at this point.
      Provider provider = bindSavedRecurringPaymentMethodMemoryDataSourceProvider = SingleCheck.provider(SavedRecurringPaymentMemoryDataSource_Factory.create());
      this.getRecurringPaymentsStatusProvider = GetRecurringPaymentsStatus_Factory.create(bindRecurringPaymentRepositoryProvider = SingleCheck.provider(recurringPaymentRepositoryImplProvider = RecurringPaymentRepositoryImpl_Factory.create(bindRecurringPaymentRemoteDataSourceProvider, bindDeleteRecurringPaymentRemoteDataSourceProvider, provider, RecurringPaymentMemoryDataSource_Factory.create())), appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider);
      this.placeOrderRemoteDataSourceProvider = PlaceOrderRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
      this.orderPlacementErrorMapperProvider = OrderPlacementErrorMapper_Factory.create(OrderMapper_Factory.create());
      this.bindPlaceOrderRepositoryProvider = SingleCheck.provider(placeOrderRepositoryImplProvider = PlaceOrderRepositoryImpl_Factory.create(placeOrderRemoteDataSourceProvider, PlaceOrderParameterMapper_Factory.create(), OrderMapper_Factory.create(), orderPlacementErrorMapperProvider));
      // Both the dine-in data source and the repository are cached. The unscoped
      // `dineInOrderRepositoryImplProvider` would build a new repository on every direct `get()`.
      this.bindDineInRepositoryProvider = SingleCheck.provider(dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider = SingleCheck.provider(dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(appComponent.providesDineInOrderDaoProvider)), DineInOrderMapper_Factory.create()));
      this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider(newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponent.requestHelperProvider), appComponent.newsletterSubscriptionLocalDataSourceProvider));
      this.newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponent.newsletterOptInLocalDataSourceProvider);
      // The token data source is cached, so the value held in it is shared by every user of the
      // token repository in this component.
      this.bindFirebaseTokenRepositoryProvider = SingleCheck.provider(firebaseTokenRepositoryImplProvider = FirebaseTokenRepositoryImpl_Factory.create(bindFirebaseTokenDatasourceProvider = SingleCheck.provider(FirebaseTokenValueDataSource_Factory.create())));
      this.placeOrderProvider = PlaceOrder_Factory.create(bindPlaceOrderRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindRestaurantRepositoryProvider, bindMenuRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, appComponent.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider, appComponent.personalDetailsRepositoryProvider, deliveryAddressRepositoryProvider, prefillAddressRepositoryProvider, checkoutOrderTimeRepositoryProvider, bindCashCompositionRepositoryProvider, bindDeliveryNoteRepositoryProvider, bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider, appComponent.bindBasketRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, appComponent.bindClientIdsRepositoryProvider, bindVoucherRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPaymentRepositoryProvider, bindRecurringPaymentRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindFirebaseTokenRepositoryProvider, bindMenuRulesRepositoryProvider, provideOrderHistoryRepositoryProvider, bindCurrentOrdersRepositoryProvider, personalDetailsValidatorProvider, deliveryAddressValidatorProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressMapperProvider, NewsletterSubscriptionMapper_Factory.create(), VoucherMapper_Factory.create(), paymentMapperProvider, bindFeatureManagerProvider, appComponent.takeawayConfigurationProvider, BasketCalculator_Factory.create());
      // Takes the same cached newsletter subscription repository that `PlaceOrder` uses. The
      // opt-in repository is unscoped, so each `get()` gives it a separate instance.
      this.clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider);
      // Shares the cached recurring payment, payment and voucher bindings with `PlaceOrder`, but
      // builds its own `VoucherMapper`.
      this.setCurrentOrderProvider = SetCurrentOrder_Factory.create(bindRecurringPaymentRepositoryProvider, bindCurrentOrdersRepositoryProvider, deliveryAddressRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create(), deliveryAddressMapperProvider);
      // The overview variant of `UpdateDeliveryArea` needs only the selected location, delivery
      // address and country.
      this.updateDeliveryAreaProvider2 = com.telvinor.android.core.checkout.overview.UpdateDeliveryArea_Factory.create(appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, appComponent.countryRepositoryImplProvider);
      this.duplicateOrderConfirmationUiMapperProvider = DuplicateOrderConfirmationUiMapper_Factory.create(provideTextProvider);
      this.deliveryAreaValidationUiMapperProvider = DeliveryAreaValidationUiMapper_Factory.create(provideTextProvider);
      this.checkoutOverviewViewModelProvider = CheckoutOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, bindMenuRepositoryProvider, bindRestaurantRepositoryProvider, getServerTimeProvider, getAvailableTimesForOrderProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, isRestaurantOpenProvider, isValidFullNameProvider, isValidEmailAddressProvider, isValidPhoneNumberProvider, isValidStreetNameAndHouseNumberProvider, isValidPostcodeProvider, isValidCityProvider, isValidPaymentMethodProvider, updateDeliveryAreaProvider, savePersonalDetailsProvider, saveDeliveryAddressProvider, getCheckoutFormDescriptionProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, prefillCheckoutPageProvider, getBasketProvider, logoutProvider, isMinimumOrderValueReachedProvider, getOrderTotalProvider, getPaymentCompositionProvider, getAllowanceReferenceProvider, getRecurringPaymentsStatusProvider, placeOrderProvider, clearNewsletterOptInCacheProvider, setCurrentOrderProvider, updateDeliveryAreaProvider2, OrderPlacementErrorUiMapper_Factory.create(), duplicateOrderConfirmationUiMapperProvider, ValidationErrorUiMapper_Factory.create(), OrderTimeUiMapper_Factory.create(), CheckoutFormUiMapper_Factory.create(), PaymentStatusUiMapper_Factory.create(), deliveryAreaValidationUiMapperProvider, AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsFormErrorTypeMapper_Factory.create(), AnalyticsCheckoutCardErrorMessageMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTakeawayPayReferenceNumberMapper_Factory.create(), bindFeatureManagerProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Cached through the interface binding. `loyaltyPointsRemoteDataSourceProvider` is unscoped
      // but reached only via the cached repository.
      this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider(loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponent.requestHelperProvider)));
      this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider, appComponent.bindUserRepositoryProvider);
      this.setCountryProvider = SetCountry_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      this.getUserInfoProvider = GetUserInfo_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider);
      // Wraps the outer implementation so that the legal URLs repository is fixed at one instance
      // per component.
      this.bindLegalUrlsRepositoryProvider = SingleCheck.provider(appComponent.legalUrlsRepositoryImplProvider);
      this.getLegalInfoProvider = GetLegalInfo_Factory.create(appComponent.bindConfigRepositoryProvider, bindLegalUrlsRepositoryProvider);
      this.getSortedCountriesProvider = GetSortedCountries_Factory.create(appComponent.bindConfigRepositoryProvider);
      this.getStampCardFeatureProvider = GetStampCardFeature_Factory.create(appComponent.bindFeatureToggleManagerProvider);
      this.commonAnalyticsInteractorProvider = CommonAnalyticsInteractor_Factory.create(appComponent.bindCommonAnalyticsRepositoryProvider);
      this.sidebarViewModelProvider = SidebarViewModel_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.bindConfigRepositoryProvider, getLoyaltyPointsInfoProvider, appComponent.bindUserRepositoryProvider, setCountryProvider, loadPaymentMethodsProvider, getUserInfoProvider, getLegalInfoProvider, getSortedCountriesProvider, getStampCardFeatureProvider, provideFeatureFlagClientProvider, commonAnalyticsInteractorProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.bindGoogleAutocompleteRepositoryProvider = SingleCheck.provider(googleAutocompleteRepositoryImplProvider = GoogleAutocompleteRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider));
      this.deepLinkRepositoryProvider = DeepLinkRepository_Factory.create(appComponent.deepLinkDataSourceProvider);
      // Left unscoped: each `get()` builds a new details repository over the shared places data
      // source.
      this.googleDetailsRepositoryImplProvider = GoogleDetailsRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
    }
  }
}
