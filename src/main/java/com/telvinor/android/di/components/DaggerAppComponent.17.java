package com.telvinor.android.di.components;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.ContactFormActivity_MembersInjector;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.MenuCardActivity_MembersInjector;
import com.telvinor.android.activity.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.BasketActivity_MembersInjector;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.BaseMenuContent_MembersInjector;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CheckoutOverviewFragment_MembersInjector;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantFilterFragment_MembersInjector;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.favorite.FavoriteActivity_MembersInjector;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.repositories.menu.MenuRepository;

import javax.inject.Provider;

/**
 * App-wide component. It keeps the shared providers and the dataset field that the nested order
 * flow component reads through its appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Self reference, so code that reaches shared bindings through appComponent reads the same way
     * here as inside the nested component.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Injects the members of the order flow screens and fragments.
     */
    private static final class OrderFlowComponentImpl implements OrderFlowComponent {
        /**
         * Unlike the other repositories, this provider is a field of the order flow component
         * itself, not of appComponent. Within this class only injectRedesignedSidebar reads it.
         */
        private Provider<MenuRepository> bindMenuRepositoryProvider;
        /**
         * Parent component. It is the only route to the shared providers and the dataset from
         * inside this class.
         */
        private final DaggerAppComponent appComponent;

        /**
         * Fields are set from the widest type to the narrowest: BaseActivity members first, then
         * TakeawayActivity, then MenuCardActivity's own. The same instance is returned, with no
         * copy made.
         */
        private MenuCardActivity injectMenuCardActivity(MenuCardActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, appComponent.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, appComponent.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, appComponent.provideNotificationHelperProvider.get());
            // setCurrentOrder() is called once for every injected screen, not cached in a field
            // here.
            BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
            TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
            TakeawayActivity_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
            // A new mapper is built for every injected screen, so no mapper instance is shared
            // between screens or injections.
            TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            // This is a separate get() on the same provider used for the BaseActivity field.
            // Whether both fields receive one object depends on how that provider is bound, not on
            // this method.
            TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, appComponent.bindUserRepositoryProvider.get());
            // Read through a method on appComponent rather than a provider field, so each
            // injection makes its own call.
            TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, appComponent.favoriteRepositoryImpl());
            TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
            TakeawayActivity_MembersInjector.injectLogout(instance, logout());
            MenuCardActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            MenuCardActivity_MembersInjector.injectServerTimeRepository(instance, appComponent.bindServerTimeRepositoryProvider.get());
            MenuCardActivity_MembersInjector.injectSelectedLocationRepository(instance, appComponent.bindSelectedLocationRepositoryProvider.get());
            MenuCardActivity_MembersInjector.injectBasketRepository(instance, appComponent.bindBasketRepositoryProvider.get());
            MenuCardActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
            return instance;
        }

        /**
         * Gets the BaseActivity fields, but no TakeawayActivity fields. Its analytics and tracking
         * dependencies are set through ContactFormActivity's own injector instead.
         */
        private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, appComponent.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, appComponent.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, appComponent.provideNotificationHelperProvider.get());
            BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
            ContactFormActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            ContactFormActivity_MembersInjector.injectServerTimeRepository(instance, appComponent.bindServerTimeRepositoryProvider.get());
            ContactFormActivity_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
            ContactFormActivity_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
            ContactFormActivity_MembersInjector.injectSelectedLocationRepository(instance, appComponent.bindSelectedLocationRepositoryProvider.get());
            // The dataset is a plain field read, not a provider call. Every screen receives
            // whatever reference the field holds at the moment of injection.
            ContactFormActivity_MembersInjector.injectDataset(instance, appComponent.dataset);
            ContactFormActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            return instance;
        }

        /**
         * A content object, not an activity. Injection starts at TakeawayContent and then
         * BaseMenuContent, and no BaseActivity fields are set.
         */
        private MenuCardContent injectMenuCardContent(MenuCardContent instance) {
            TakeawayContent_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, appComponent.bindSelectedLocationRepositoryProvider.get());
            // Called here and again for the BaseMenuContent field below. That makes two separate
            // calls, one per field.
            TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
            BaseMenuContent_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
            BaseMenuContent_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
            BaseMenuContent_MembersInjector.injectServerTimeRepository(instance, appComponent.bindServerTimeRepositoryProvider.get());
            // This is the second viewModelInjectionFactory() call for this instance. It fills the
            // factory field declared for BaseMenuContent, not the TakeawayContent one.
            BaseMenuContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            return instance;
        }

        /**
         * The only injection in this class that uses the component-local menu repository provider.
         */
        private RedesignedSidebar injectRedesignedSidebar(RedesignedSidebar instance) {
            RedesignedSidebar_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            RedesignedSidebar_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            // Comes from this component's own provider rather than from appComponent.
            RedesignedSidebar_MembersInjector.injectMenuRepository(instance, bindMenuRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectUserRepository(instance, appComponent.bindUserRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectClientIdsRepository(instance, appComponent.bindClientIdsRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectBasketRepository(instance, appComponent.bindBasketRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
            RedesignedSidebar_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
            RedesignedSidebar_MembersInjector.injectSelectedLocationRepository(instance, appComponent.bindSelectedLocationRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
            // getTokenLegacy() is called once per sidebar injection.
            RedesignedSidebar_MembersInjector.injectGetTokenLegacy(instance, getTokenLegacy());
            return instance;
        }

        /**
         * Only FavoriteActivity's own injector is applied. No BaseActivity or TakeawayActivity
         * fields are set by this method.
         */
        private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
            FavoriteActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
            FavoriteActivity_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
            FavoriteActivity_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
            FavoriteActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
            // The country repository provider is read directly as a field of appComponent, like
            // the bind* providers.
            FavoriteActivity_MembersInjector.injectCountryRepository(instance, appComponent.countryRepositoryImplProvider.get());
            return instance;
        }

        /**
         * Both analytics mappers below are newly built for every fragment injection.
         */
        private CheckoutOverviewFragment injectCheckoutOverviewFragment(CheckoutOverviewFragment instance) {
            CheckoutOverviewFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            CheckoutOverviewFragment_MembersInjector.injectConfigRepositoryRef(instance, appComponent.bindConfigRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectUserRepository(instance, appComponent.bindUserRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectServerTimeRepository(instance, appComponent.bindServerTimeRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectSelectedLocationRepository(instance, appComponent.bindSelectedLocationRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectBasketRepository(instance, appComponent.bindBasketRepositoryProvider.get());
            // The dine-in order details repository is obtained from appComponent.
            CheckoutOverviewFragment_MembersInjector.injectDineInOrderDetailsRepository(instance, appComponent.dineInOrderDetailsRepositoryImplProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            CheckoutOverviewFragment_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
            CheckoutOverviewFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
            return instance;
        }

        /**
         * Sets only the view model factory and the config repository. Any other field the fragment
         * declares stays as initialised.
         */
        private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
            RestaurantInfoFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            RestaurantInfoFragment_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * Sets only the fields declared for BaseActivity, in the same order as the other
         * activities.
         */
        private SwitchOrderModeActivity injectSwitchOrderModeActivity(SwitchOrderModeActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, appComponent.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, appComponent.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, appComponent.provideNotificationHelperProvider.get());
            BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
            return instance;
        }

        /**
         * Like SwitchOrderModeActivity, this sets only the BaseActivity fields.
         */
        private NoteActivity injectNoteActivity(NoteActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, appComponent.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, appComponent.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, appComponent.provideNotificationHelperProvider.get());
            BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
            return instance;
        }

        /**
         * BaseActivity fields are set first, then BasketActivity's own. No TakeawayActivity
         * injector is applied.
         */
        private BasketActivity injectBasketActivity(BasketActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, appComponent.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, appComponent.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, appComponent.provideNotificationHelperProvider.get());
            BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
            BasketActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            BasketActivity_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
            BasketActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
            BasketActivity_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
            BasketActivity_MembersInjector.injectBasketRepository(instance, appComponent.bindBasketRepositoryProvider.get());
            BasketActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            return instance;
        }

        /**
         * This fragment takes the dataset directly from appComponent alongside its provider-backed
         * dependencies.
         */
        private MenucardSearchFragment injectMenucardSearchFragment(MenucardSearchFragment instance) {
            MenucardSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            MenucardSearchFragment_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            MenucardSearchFragment_MembersInjector.injectServerTimeRepository(instance, appComponent.bindServerTimeRepositoryProvider.get());
            MenucardSearchFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
            MenucardSearchFragment_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
            MenucardSearchFragment_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
            return instance;
        }

        /**
         * Also reads the shared dataset field, so it sees the same reference as the other screens
         * injected at the same time.
         */
        private RestaurantFilterFragment injectRestaurantFilterFragment(RestaurantFilterFragment instance) {
            RestaurantFilterFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            RestaurantFilterFragment_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            RestaurantFilterFragment_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
            RestaurantFilterFragment_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
            RestaurantFilterFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
            return instance;
        }

        /**
         * No view model factory is injected here, unlike the other fragments in this component.
         */
        private RestaurantBottomSheetFragment injectRestaurantBottomSheetFragment(
                RestaurantBottomSheetFragment instance) {
            RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsTitleManager(instance, appComponent.provideAnalyticsTitleManagerProvider.get());
            RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, appComponent.bindAnalyticsScreenNameManagerProvider.get());
            RestaurantBottomSheetFragment_MembersInjector.injectTrackingManager(instance, appComponent.bindTrackingManagerProvider.get());
            RestaurantBottomSheetFragment_MembersInjector.injectConfigRepository(instance, appComponent.bindConfigRepositoryProvider.get());
            RestaurantBottomSheetFragment_MembersInjector.injectServerTimeRepository(instance, appComponent.bindServerTimeRepositoryProvider.get());
            RestaurantBottomSheetFragment_MembersInjector.injectDataset(instance, appComponent.dataset);
            return instance;
        }
    }
}
