package com.telvinor.android.di.components;

import com.telvinor.android.LegacyTools;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.RestaurantListActivity_MembersInjector;
import com.telvinor.android.activity.Splash;
import com.telvinor.android.activity.Splash_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AddressSearchFragment;
import com.telvinor.android.activity.content.AddressSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.MenuCategoriesOverview;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListContent_MembersInjector;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.UiOrderModeMapper;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl;
import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.requests.XMLRequestHelper;

import javax.inject.Provider;

/**
 * Root component. It owns the app-wide providers, and the nested order-flow subcomponent reads
 * them through a reference back to this object.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Self-reference that gives this class and the nested subcomponent the same field name for
     * reaching the app-level providers.
     */
    private final DaggerAppComponent appComponent = this;

    // Subcomponent that injects the screens of the order flow.
    private static final class OrderFlowComponentImpl implements OrderFlowComponent {
        /**
         * Only used by the RestaurantListActivity injection. It belongs to this subcomponent, not
         * to the app component. get() runs on every injection, so activities share one resource
         * only if the binding behind this provider is scoped.
         */
        private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;
        /**
         * Parent component. Every config, user, tracking and repository dependency below is read
         * through this reference at the moment a screen is injected, not when the subcomponent is
         * built.
         */
        private final DaggerAppComponent appComponent;

        /**
         * Each inject overload hands off to a private method that sets that screen's fields. Java
         * picks the overload by the argument's compile-time type. A screen passed as a supertype
         * therefore gets only that supertype's fields, or fails to compile if no overload matches.
         */
        @Override
        public void inject(Splash splash) {
            injectSplash(splash);
        }

        @Override
        public void inject(RestaurantListActivity restaurantListActivity) {
            injectRestaurantListActivity(restaurantListActivity);
        }

        @Override
        public void inject(RestaurantListContent restaurantListContent) {
            injectRestaurantListContent(restaurantListContent);
        }

        @Override
        public void inject(AddressSearchFragment addressSearchFragment) {
            injectAddressSearchFragment(addressSearchFragment);
        }

        @Override
        public void inject(MenucardSearchFragment menucardSearchFragment) {
            injectMenucardSearchFragment(menucardSearchFragment);
        }

        @Override
        public void inject(RestaurantFilterFragment restaurantFilterFragment) {
            injectRestaurantFilterFragment(restaurantFilterFragment);
        }

        @Override
        public void inject(RestaurantBottomSheetFragment restaurantBottomSheetFragment) {
            injectRestaurantBottomSheetFragment(restaurantBottomSheetFragment);
        }

        @Override
        public void inject(BasketActivity basketActivity) {
            injectBasketActivity(basketActivity);
        }

        @Override
        public void inject(NoteActivity noteActivity) {
            injectNoteActivity(noteActivity);
        }

        @Override
        public void inject(SwitchOrderModeActivity switchOrderModeActivity) {
            injectSwitchOrderModeActivity(switchOrderModeActivity);
        }

        @Override
        public void inject(RestaurantInfoFragment restaurantInfoFragment) {
            injectRestaurantInfoFragment(restaurantInfoFragment);
        }

        @Override
        public void inject(CheckoutOverviewFragment checkoutOverviewFragment) {
            injectCheckoutOverviewFragment(checkoutOverviewFragment);
        }

        @Override
        public void inject(FavoriteActivity favoriteActivity) {
            injectFavoriteActivity(favoriteActivity);
        }

        @Override
        public void inject(RedesignedSidebar sidebar) {
            injectRedesignedSidebar(sidebar);
        }

        @Override
        public void inject(MenuCardContent content) {
            injectMenuCardContent(content);
        }

        @Override
        public void inject(MenuCardActivity activity) {
            injectMenuCardActivity(activity);
        }

        @Override
        public void inject(ContactFormActivity activity) {
            injectContactFormActivity(activity);
        }

        @Override
        public void inject(RestaurantReviewsFragment fragment) {
            injectRestaurantReviewsFragment(fragment);
        }

        @Override
        public void inject(CountrySelectDialog dialog) {
            injectCountrySelectDialog(dialog);
        }

        @Override
        public void inject(LegacyTools tools) {
            injectLegacyTools(tools);
        }

        @Override
        public void inject(InboxMessageListFragment fragment) {
            injectInboxMessageListFragment(fragment);
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity(activity);
        }

        @Override
        public void inject(CreateAccountActivity activity) {
            injectCreateAccountActivity(activity);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void inject(VerifyAccountActivity activity) {
            injectVerifyAccountActivity(activity);
        }

        @Override
        public void inject(ReservePaymentActivity activity) {
            injectReservePaymentActivity(activity);
        }

        @Override
        public void inject(FinishPaymentActivity activity) {
            injectFinishPaymentActivity(activity);
        }

        @Override
        public void inject(TakeawayPayWebViewActivity activity) {
            injectTakeawayPayWebViewActivity(activity);
        }

        @Override
        public void inject(InboxMessageDetailFragment fragment) {
            injectInboxMessageDetailFragment(fragment);
        }

        @Override
        public void inject(XMLRequestHelper requestHelper) {
            injectXMLRequestHelper(requestHelper);
        }

        @Override
        public void inject(CuisinePopupListFragment cuisinePopupListFragment) {
            injectCuisinePopupListFragment(cuisinePopupListFragment);
        }

        @Override
        public void inject(AdditivesAllergensFragmentImpl fragment) {
            injectAdditivesAllergensFragmentImpl(fragment);
        }

        @Override
        public void inject(DeliveryAddressFragmentImpl deliveryAddressFragmentImpl) {
            injectDeliveryAddressFragmentImpl(deliveryAddressFragmentImpl);
        }

        @Override
        public void inject(PersonalDetailsFragmentImpl personalDetailsFragmentImpl) {
            injectPersonalDetailsFragmentImpl(personalDetailsFragmentImpl);
        }

        @Override
        public void inject(CheckoutFormDetailsFragmentImpl checkoutFormDetailsFragmentImpl) {
            injectCheckoutFormDetailsFragmentImpl(checkoutFormDetailsFragmentImpl);
        }

        @Override
        public void inject(NewsletterOptInFragmentImpl newsletterOptInFragmentImpl) {
            injectNewsletterOptInFragmentImpl(newsletterOptInFragmentImpl);
        }

        @Override
        public void inject(PromotionOptInFragmentImpl promotionOptInFragmentImpl) {
            injectPromotionOptInFragmentImpl(promotionOptInFragmentImpl);
        }

        @Override
        public void inject(PaymentMethodSelectionFragmentImpl paymentMethodSelectionFragment) {
            injectPaymentMethodSelectionFragmentImpl(paymentMethodSelectionFragment);
        }

        @Override
        public void inject(PaymentMethodFragmentImpl paymentMethodFragment) {
            injectPaymentMethodFragmentImpl(paymentMethodFragment);
        }

        @Override
        public void inject(AllowanceFragmentImpl takeawayPayAllowanceFragment) {
            injectAllowanceFragmentImpl(takeawayPayAllowanceFragment);
        }

        @Override
        public void inject(CheckoutCtaFragmentImpl checkoutCtaFragment) {
            injectCheckoutCtaFragmentImpl(checkoutCtaFragment);
        }

        @Override
        public void inject(AddVoucherFragmentImpl addVoucherFragment) {
            injectAddVoucherFragmentImpl(addVoucherFragment);
        }

        @Override
        public void inject(VoucherDetailsFragmentImpl voucherInformationFragment) {
            injectVoucherDetailsFragmentImpl(voucherInformationFragment);
        }

        @Override
        public void inject(RecurringPaymentInformationFragmentImpl recurringPaymentInformationFragment) {
            injectRecurringPaymentInformationFragmentImpl(recurringPaymentInformationFragment);
        }

        @Override
        public void inject(OrderNumberActivityImpl orderNumberActivityImpl) {
            injectOrderNumberActivityImpl(orderNumberActivityImpl);
        }

        @Override
        public void inject(AllowanceOverviewActivity activity) {
            injectAllowanceOverviewActivity(activity);
        }

        @Override
        public void inject(RecurringPaymentAuthenticationFragmentImpl recurringPaymentAuthenticationFragmentImpl) {
            injectRecurringPaymentAuthenticationFragmentImpl(recurringPaymentAuthenticationFragmentImpl);
        }

        /**
         * Written with its full package name because the class is not among the imports.
         */
        @Override
        public void inject(com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl ageVerificationFragmentImpl) {
            injectAgeVerificationFragmentImpl(ageVerificationFragmentImpl);
        }

        @Override
        public void inject(OrderHistoryActivityImpl activity) {
            injectOrderHistoryActivityImpl(activity);
        }

        @Override
        public void inject(RevampedOrderDetailsActivityImpl activity) {
            injectRevampedOrderDetailsActivityImpl(activity);
        }

        @Override
        public void inject(TipDriverInfoFragmentImpl tipDriverInfoFragment) {
            injectTipDriverInfoFragmentImpl(tipDriverInfoFragment);
        }

        @Override
        public void inject(TipPaymentSelectionFragmentImpl tipPaymentSelectionFragment) {
            injectTipPaymentSelectionFragmentImpl(tipPaymentSelectionFragment);
        }

        @Override
        public void inject(ReceiptFragmentImpl receiptFragment) {
            injectReceiptFragmentImpl(receiptFragment);
        }

        @Override
        public void inject(LoyaltyFragmentImpl loyaltyFragment) {
            injectLoyaltyFragmentImpl(loyaltyFragment);
        }

        @Override
        public void inject(GroceryItemDetailsFragmentImpl groceryItemDetailsFragment) {
            injectGroceryItemDetailsFragmentImpl(groceryItemDetailsFragment);
        }

        @Override
        public void inject(StampCardsOverviewActivity stampCardsOverviewActivity) {
            injectStampCardsOverviewActivity(stampCardsOverviewActivity);
        }

        @Override
        public void inject(MenuCategoriesOverview menuCategoriesOverview) {
            injectMenuCategoriesOverview(menuCategoriesOverview);
        }

        /**
         * Sets the BaseActivity fields first, then the Splash-only ones. Every base-level value
         * comes from the app component's providers. The casts narrow each provider result to the
         * field's declared type and throw ClassCastException if a binding ever returns another
         * type.
         */
        private Splash injectSplash(Splash instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance,
                    (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance,
                    (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance,
                    (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance,
                    (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
            // setCurrentOrder() runs once per injection, so each Splash instance gets the result
            // of its own call.
            BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
            // The Splash factory and deep-link repository are built by this subcomponent, not
            // taken from the app component.
            Splash_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            Splash_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
            return instance;
        }

        /**
         * Fields are set in three layers, in this order: BaseActivity, then TakeawayActivity, then
         * RestaurantListActivity.
         */
        private RestaurantListActivity injectRestaurantListActivity(RestaurantListActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance,
                    (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
            // The user repository is fetched here and again for injectUserRepositoryRef below.
            // These are two separate get() calls. Both fields hold the same object only if that
            // binding is scoped.
            BaseActivity_MembersInjector.injectUserRepository(instance,
                    (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance,
                    (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance,
                    (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
            BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
            com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance,
                    (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
            com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectTrackingManager(instance,
                    (TrackingManager) appComponent.bindTrackingManagerProvider.get());
            // A new mapper is created on every injection. It is not shared with the one
            // RestaurantListContent gets.
            com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance,
                    new AnalyticsDeliveryTypeMapper());
            com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance,
                    (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
            // Read directly from the app component's favoriteRepositoryImpl(), not through a
            // provider field.
            com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectFavoriteRepository(instance,
                    appComponent.favoriteRepositoryImpl());
            // reloadInbox() and logout() are each called once per injection of this activity.
            com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
            com.telvinor.android.activity.TakeawayActivity_MembersInjector.injectLogout(instance, logout());
            // viewModelInjectionFactory() is called once here. Splash and the content classes each
            // make their own call.
            RestaurantListActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            // Server time, selected location and the tracking restaurant repository come from the
            // app component. The prefill address and deep-link repositories come from this
            // subcomponent.
            RestaurantListActivity_MembersInjector.injectServerTimeRepository(instance,
                    (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
            RestaurantListActivity_MembersInjector.injectPrefillAddressRepository(instance, prefillAddressRepository());
            RestaurantListActivity_MembersInjector.injectTrackingRestaurantRepository(instance,
                    appComponent.trackingRestaurantRepository());
            RestaurantListActivity_MembersInjector.injectSelectedLocationRepository(instance,
                    (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
            RestaurantListActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
            // The idling resource comes from this subcomponent's own provider. It is set after
            // every app-level dependency.
            RestaurantListActivity_MembersInjector.injectRestartIdlingResource(instance,
                    provideRestaurantListResourceProvider.get());
            return instance;
        }

        /**
         * Sets the TakeawayContent fields first, then the RestaurantListContent ones.
         */
        private RestaurantListContent injectRestaurantListContent(RestaurantListContent instance) {
            TakeawayContent_MembersInjector.injectConfigRepository(instance,
                    (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
            TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance,
                    (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
            // The view model factory is requested twice on this object: once for the
            // TakeawayContent field and once for the RestaurantListContent field below. These are
            // separate viewModelInjectionFactory() calls, so the two fields can hold different
            // objects.
            TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
            RestaurantListContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            RestaurantListContent_MembersInjector.injectAnalyticsTitleManager(instance,
                    (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
            RestaurantListContent_MembersInjector.injectAnalyticsScreenNameManager(instance,
                    (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
            RestaurantListContent_MembersInjector.injectTrackingManager(instance,
                    (TrackingManager) appComponent.bindTrackingManagerProvider.get());
            // The search-query mapper, user flags repository, delivery type mapper and UI order
            // mode mapper are created with new on every injection. None of them is taken from the
            // app component, so each RestaurantListContent holds its own instances.
            RestaurantListContent_MembersInjector.injectAnalyticsSearchQueryMapper(instance,
                    new AnalyticsSearchQueryMapper());
            // The basket and user repositories are fetched from the app component's providers at
            // injection time, like the config and location repositories above.
            RestaurantListContent_MembersInjector.injectBasketRepository(instance,
                    (BasketRepository) appComponent.bindBasketRepositoryProvider.get());
            RestaurantListContent_MembersInjector.injectUserRepository(instance,
                    (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
            RestaurantListContent_MembersInjector.injectUserFlagRepository(instance, new UserFlagsRepositoryImpl());
            RestaurantListContent_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            RestaurantListContent_MembersInjector.injectUiOrderModeMapper(instance, new UiOrderModeMapper());
            return instance;
        }

        /**
         * Only the view model factory is set on this fragment. No app-level repository is injected
         * here.
         */
        private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
            // A separate viewModelInjectionFactory() call, so this fragment does not share the
            // factory object that RestaurantListContent got.
            AddressSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
            return instance;
        }
    }
}
