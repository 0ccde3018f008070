package com.telvinor.android.di.components;

import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference;
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance;
import com.telvinor.android.core.allowance.usecase.SelectAllowance;
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.ValidateCashComposition;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.optimizely.usecase.TippingSelectionAbTest;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.tipping.TipDriverInfoViewModel;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiMapper;
import com.telvinor.android.usecase.RegisterUser;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.ResendVerificationEmail;
import com.telvinor.android.usecase.SetBasket;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDineInBadgeClicked;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.usecase.SetReorderData;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.ShouldShowDineInBadge;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher;

import javax.inject.Provider;

/**
 * Root object graph that implements AppComponent. It holds Provider fields that hand out
 * dependencies on demand, plus a nested OrderFlowComponentImpl that holds its own set.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

  /**
   * Self-reference held as a field so the nested component can be handed this exact instance. Its
   * value is always this object.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Static nested class, so it carries no hidden reference to the enclosing component. The parent
   * is passed in explicitly through the constructor and kept in appComponent.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Self-reference to this order-flow component. Like the outer appComponent field, it always
     * equals this.
     */
    private final OrderFlowComponentImpl orderFlowComponentImpl = this;

    /**
     * Parent graph this component was created from. It is final and set once in the constructor,
     * so it cannot be swapped later.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Read by setCurrentOrder() on every call. It must hold a non-null Provider before that method
     * runs, or the call throws NullPointerException.
     */
    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    /**
     * Separate from the outer component's field of the same name and type. Assigning one never
     * changes the other.
     */
    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<PartnerTypeLocalDataSource> providePartnerTypeLocalDataSourceProvider;

    private Provider<HygieneRatingService> provideHygieneRatingServiceProvider;

    private Provider<OrderDetailsLocalDataSource> provideOrderDetailLocalDataSourceProvider;

    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<TextProvider> provideTextProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    private Provider<ValidateCashComposition> validateCashCompositionProvider;

    private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

    private Provider<VoucherRemoteDataSource> voucherRemoteDataSourceProvider;

    private Provider<VoucherRepositoryImpl> voucherRepositoryImplProvider;

    private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<MenuRulesService> provideMenuRulesServiceProvider;

    private Provider<SelectRestaurantItemEventParamsMapper> selectRestaurantItemEventParamsMapperProvider;

    private Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider;

    private Provider<SelectAllowance> selectAllowanceProvider;

    private Provider<SetReorderData> setReorderDataProvider;

    private Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider;

    private Provider<ReloadInbox> reloadInboxProvider;

    private Provider<SetDynamicDeliveryDetails> setDynamicDeliveryDetailsProvider;

    private Provider<SetCountry> setCountryProvider;

    private Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider;

    private Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;

    private Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

    private Provider<SubPaymentDataMapper> subPaymentDataMapperProvider;

    private Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

    private Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<SetBasket> setBasketProvider;

    private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

    private Provider<GooglePlacesDataSource> provideGooglePlacesDataSourceProvider;

    private Provider<ReverseGeocodeDataSource> provideReverseGeocodeDatasourceProvider;

    private Provider<ReverseGeocodeRepositoryImpl> reverseGeocodeRepositoryImplProvider;

    private Provider<RestaurantListRemoteDataSource> provideRestaurantListRemoteDataSourceProvider;

    private Provider<RestaurantListLocalDataSource> provideRestaurantListMemoryDataSourceProvider;

    private Provider<RestaurantListRepositoryImpl> restaurantListRepositoryImplProvider;

    private Provider<ReorderDataRepositoryImpl> reorderDataRepositoryImplProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<RestaurantListItemLegacyConverter> restaurantListItemLegacyConverterProvider;

    private Provider<RemoteTippingPaymentDataSource> remoteTippingPaymentDataSourceProvider;

    private Provider<TippingPlacePaymentDataSource> tippingPlacePaymentDataSourceProvider;

    private Provider<TippingPaymentRepositoryImpl> tippingPaymentRepositoryImplProvider;

    private Provider<TipDriverInfoUiMapper> tipDriverInfoUiMapperProvider;

    private Provider<TipDriverInfoViewModel> tipDriverInfoViewModelProvider;

    private Provider<TippingPaymentStatusDataSource> tippingPaymentStatusDataSourceProvider;

    private Provider<TippingPaymentStatusRepositoryImpl> tippingPaymentStatusRepositoryImplProvider;

    private Provider<TippingSelectionAbTest> tippingSelectionAbTestProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    /**
     * Fully qualified because the simple name SetCurrentOrder is already taken by the imported
     * com.telvinor.android.usecase type. This provider yields the placeorder variant.
     */
    private Provider<com.telvinor.android.core.placeorder.usecase.SetCurrentOrder> setCurrentOrderProvider;

    private Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

    private Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

    private Provider<SavePersonalDetails> savePersonalDetailsProvider;

    private Provider<UpdateDeliveryArea> updateDeliveryAreaProvider;

    /**
     * The "2" suffix keeps this field apart from updateDeliveryAreaProvider, which is typed to a
     * different UpdateDeliveryArea class in another package. Renaming either must keep the two
     * types distinct.
     */
    private Provider<com.telvinor.android.core.checkout.overview.UpdateDeliveryArea> updateDeliveryAreaProvider2;

    private Provider<SavedOnTopABTest> savedOnTopABTestProvider;

    private Provider<SetDeliveryNote> setDeliveryNoteProvider;

    private Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

    private Provider<UserAddressUiMapper> userAddressUiMapperProvider;

    private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

    private Provider<VoucherDetailsViewModel> voucherDetailsViewModelProvider;

    private Provider<RegisterUser> registerUserProvider;

    private Provider<ResendVerificationEmail> resendVerificationEmailProvider;

    private Provider<VerifyAccountViewModel> verifyAccountViewModelProvider;

    private Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider;

    private Provider<RecurringPaymentRemoteDataSource> recurringPaymentRemoteDataSourceProvider;

    private Provider<RecurringPaymentRepositoryImpl> recurringPaymentRepositoryImplProvider;

    private Provider<RecurringPaymentAuthenticationViewModel> recurringPaymentAuthenticationViewModelProvider;

    private Provider<RecurringPaymentInformationViewModel> recurringPaymentInformationViewModelProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<SetAllowanceReference> setAllowanceReferenceProvider;

    private Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider;

    private Provider<RemoveVoucher> removeVoucherProvider;

    private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

    /**
     * Typed to the imported com.telvinor.android.usecase.SetCurrentOrder, not the placeorder class
     * behind setCurrentOrderProvider. The two fields are not interchangeable.
     */
    private Provider<SetCurrentOrder> setCurrentOrderProvider2;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<SidebarViewModel> sidebarViewModelProvider;

    private Provider<RestaurantReviewsViewModel> restaurantReviewsViewModelProvider;

    private Provider<RevampedOrderDetailsViewModel> revampedOrderDetailsViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    /**
     * Private, so only code inside DaggerAppComponent can create this component. The testing
     * module argument is the same object handed to all four initialize steps.
     */
    private OrderFlowComponentImpl(DaggerAppComponent appComponent,
        AppTestingModule appTestingModuleParam) {
      // Assigned before any initialize step runs, so those instance methods see the parent instead
      // of null if they read it.
      this.appComponent = appComponent;

      // The four steps run in this fixed order and all finish before the constructor returns.
      // Provider fields are therefore not final, and none of them is meant to be read until
      // construction completes.
      initialize(appTestingModuleParam);
      initialize2(appTestingModuleParam);
      initialize3(appTestingModuleParam);
      initialize4(appTestingModuleParam);

    }

    /**
     * Builds a new com.telvinor.android.usecase.SetCurrentOrder on every call, never a cached one.
     * It asks bindCurrentOrdersRepositoryProvider for the repository each time, so whether two
     * calls share a repository depends on that provider.
     */
    private SetCurrentOrder setCurrentOrder() {
      return new SetCurrentOrder(bindCurrentOrdersRepositoryProvider.get());
    }

  }
}
