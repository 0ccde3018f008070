package com.telvinor.android.di.components;

import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.menu.GroceryItemDetailsViewModel;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel;
import com.telvinor.android.promotions.PromotionToggleViewModel;
import com.telvinor.android.promotions.banner.PromotionBannerViewModel;
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetViewModel;
import com.telvinor.android.promotions.modal.PromotionModalViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.tipping.TipDriverInfoViewModel;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level delivery note provider. The order flow component keeps its own field with this name.
   */
  private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

  /**
   * Gives outer-level code the same appComponent reference that the nested component holds.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Order flow component: maps view model classes to their providers and builds the
   * repositories, data sources and use cases of the order flow, taking their
   * dependencies from the app component.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Parent component. Data sources, the database and app-wide repositories are taken from its
     * providers and helper methods.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Logout reads this field, not the field of the same name on the outer component.
     */
    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<AddVoucherViewModel> addVoucherViewModelProvider;

    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;

    private Provider<AllowanceViewModel> allowanceViewModelProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    /**
     * Supplies the dismissed promotions repository handed to Logout.
     */
    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    /**
     * Supplies the recent search repository handed to Logout.
     */
    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    /**
     * Supplies the allowance repository handed to Logout.
     */
    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<CheckoutCtaViewModel> checkoutCtaViewModelProvider;

    private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;

    private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<GroceryItemDetailsViewModel> groceryItemDetailsViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MenucardSearchViewModel> menucardSearchViewModelProvider;

    private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<PaymentMethodSelectionViewModel> paymentMethodSelectionViewModelProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<PromotionBannerViewModel> promotionBannerViewModelProvider;

    private Provider<PromotionBottomSheetViewModel> promotionBottomSheetViewModelProvider;

    private Provider<PromotionModalViewModel> promotionModalViewModelProvider;

    private Provider<PromotionToggleViewModel> promotionToggleViewModelProvider;

    /**
     * Despite its name, this holds an InboxRepository; both reloadInbox() and logout() take their
     * value from it.
     */
    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<RecurringPaymentAuthenticationViewModel> recurringPaymentAuthenticationViewModelProvider;

    private Provider<RecurringPaymentInformationViewModel> recurringPaymentInformationViewModelProvider;

    private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

    private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

    private Provider<RestaurantReviewsViewModel> restaurantReviewsViewModelProvider;

    private Provider<RevampedOrderDetailsViewModel> revampedOrderDetailsViewModelProvider;

    private Provider<SidebarViewModel> sidebarViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

    private Provider<TipDriverInfoViewModel> tipDriverInfoViewModelProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<VerifyAccountViewModel> verifyAccountViewModelProvider;

    private Provider<VoucherDetailsViewModel> voucherDetailsViewModelProvider;

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Builds a new map on every call, keyed by view model class. The 41 passed to newMapBuilder
      // is the number of entries put below; adding or removing a view model means changing the
      // field, the put and this count together. The raw (Provider) casts are needed because
      // Provider<SplashViewModel> is not a Provider<ViewModel> under Java generics. The casts are
      // unchecked, so a provider stored under the wrong class key still compiles and only fails
      // when that view model is requested. The provider fields are read when this runs, so any
      // field not yet assigned goes into the map as null.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(41).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(RestaurantListViewModel.class, (Provider) restaurantListViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(RestaurantInfoViewModel.class, (Provider) restaurantInfoViewModelProvider).put(RestaurantReviewsViewModel.class, (Provider) restaurantReviewsViewModelProvider).put(AdditivesAllergensViewModel.class, (Provider) additivesAllergensViewModelProvider).put(MenucardSearchViewModel.class, (Provider) menucardSearchViewModelProvider).put(CheckoutOverviewViewModel.class, (Provider) checkoutOverviewViewModelProvider).put(SidebarViewModel.class, (Provider) sidebarViewModelProvider).put(AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider).put(BasketViewModel.class, (Provider) basketViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(VerifyAccountViewModel.class, (Provider) verifyAccountViewModelProvider).put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider).put(InboxViewModel.class, (Provider) inboxViewModelProvider).put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModelProvider).put(PersonalDetailsViewModel.class, (Provider) personalDetailsViewModelProvider).put(CheckoutFormDetailsViewModel.class, (Provider) checkoutFormDetailsViewModelProvider).put(NewsletterOptInViewModel.class, (Provider) newsletterOptInViewModelProvider).put(AllowanceOverviewViewModel.class, (Provider) allowanceOverviewViewModelProvider).put(PromotionBannerViewModel.class, (Provider) promotionBannerViewModelProvider).put(PromotionBottomSheetViewModel.class, (Provider) promotionBottomSheetViewModelProvider).put(PromotionModalViewModel.class, (Provider) promotionModalViewModelProvider).put(PromotionToggleViewModel.class, (Provider) promotionToggleViewModelProvider).put(PaymentMethodSelectionViewModel.class, (Provider) paymentMethodSelectionViewModelProvider).put(PaymentMethodViewModel.class, (Provider) paymentMethodViewModelProvider).put(AllowanceViewModel.class, (Provider) allowanceViewModelProvider).put(AddVoucherViewModel.class, (Provider) addVoucherViewModelProvider).put(VoucherDetailsViewModel.class, (Provider) voucherDetailsViewModelProvider).put(RecurringPaymentInformationViewModel.class, (Provider) recurringPaymentInformationViewModelProvider).put(RecurringPaymentAuthenticationViewModel.class, (Provider) recurringPaymentAuthenticationViewModelProvider).put(RevampedOrderDetailsViewModel.class, (Provider) revampedOrderDetailsViewModelProvider).put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider).put(TipDriverViewModel.class, (Provider) tipDriverViewModelProvider).put(TipDriverInfoViewModel.class, (Provider) tipDriverInfoViewModelProvider).put(ReceiptViewModel.class, (Provider) receiptViewModelProvider).put(LoyaltyViewModel.class, (Provider) loyaltyViewModelProvider).put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider).put(GroceryItemDetailsViewModel.class, (Provider) groceryItemDetailsViewModelProvider).put(TakeawayPayOverviewViewModel.class, (Provider) takeawayPayOverviewViewModelProvider).put(CheckoutCtaViewModel.class, (Provider) checkoutCtaViewModelProvider).build();
    }

    /**
     * Returns a new factory wrapping a freshly built map each time. Callers holding an older
     * factory keep the map from their own call.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
      return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeepLinkRepository deepLinkRepository() {
      // Each call returns a new repository. The cast narrows what the app-level provider returns
      // to the constructor's parameter type.
      return new DeepLinkRepository((DeepLinkDataSource) appComponent.deepLinkDataSourceProvider.get());
    }

    private ReloadInbox reloadInbox() {
      // Uses the same provider field as Logout's history argument, so both take the repository
      // from provideOrderHistoryRepositoryProvider.
      return new ReloadInbox(provideOrderHistoryRepositoryProvider.get());
    }

    private CheckoutFormModeRepository checkoutFormModeRepository() {
      // A new repository on every call, wrapping whatever the app component's memory data source
      // provider returns.
      return new CheckoutFormModeRepository((CheckoutFormModeMemoryDataSource) appComponent.provideCheckoutFormModeMemoryDataSourceProvider.get());
    }

    private DeliveryAddressLocalDataSource deliveryAddressLocalDataSource() {
      return new DeliveryAddressLocalDataSource((ApplicationDatabase) appComponent.providesApplicationDatabaseProvider.get());
    }

    private DeliveryAddressRepository deliveryAddressRepository() {
      // Each call builds a new local data source over the database from the app component, so two
      // repositories from this method never share a data source object.
      return new DeliveryAddressRepository(deliveryAddressLocalDataSource());
    }

    private Logout logout() {
      // Arguments are passed by position and must follow the order of Logout's constructor
      // parameters. Several are repositories of the same broad kind, so a swap may still compile.
      // Values from provider fields come from those providers. The values from
      // checkoutFormModeRepository() and deliveryAddressRepository() are new objects built for
      // this call.
      return new Logout((com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get(), appComponent.authenticationRepositoryImpl(), provideOrderHistoryRepositoryProvider.get(), appComponent.personalDetailsRepository(), bindDeliveryNoteRepositoryProvider.get(), checkoutFormModeRepository(), deliveryAddressRepository(), bindTakeawayPayAllowanceRepositoryProvider.get(), bindPromotionsRepositoryProvider.get(), (UserFlagRepository) appComponent.bindUserFlagRepositoryProvider.get(), bindRecentSearchRepositoryProvider.get(), (TrackingManager) appComponent.bindTrackingManagerProvider.get());
    }

    private PrefillAddressRepository prefillAddressRepository() {
      // A new repository on every call. The local data source comes from the app component's
      // provider.
      return new PrefillAddressRepository((PrefillAddressLocalDataSource) appComponent.prefillAddressLocalDataSourceProvider.get());
    }

    private GetTokenLegacy getTokenLegacy() {
      // Token, country and language sources all come from the app component. This helper reads
      // none of the order flow providers.
      return new GetTokenLegacy((TokenRepository) appComponent.bindTokenRepositoryProvider.get(), (CountryRepository) appComponent.countryRepositoryImplProvider.get(), (LanguageRepository) appComponent.languageRepositoryImplProvider.get());
    }

  }
}
