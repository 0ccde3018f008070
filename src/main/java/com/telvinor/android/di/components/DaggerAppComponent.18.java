package com.telvinor.android.di.components;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.LegacyTools_MembersInjector;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.FinishPaymentActivity_MembersInjector;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.ReservePaymentActivity_MembersInjector;
import com.telvinor.android.activity.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment_MembersInjector;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment_MembersInjector;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.dialog.CountrySelectDialog_MembersInjector;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl_MembersInjector;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.CreateAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment_MembersInjector;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.requests.XMLRequestHelper_MembersInjector;

import javax.inject.Provider;

/**
 * Application-level graph. Nested components reach its providers through the appComponent
 * reference instead of keeping their own, so a binding looked up from a child resolves with
 * whatever scope this parent gives it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference handed to nested components. It is this object, so a provider read through
   * appComponent is the same provider read directly.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Child graph for order-flow screens. It fills the fields of objects that already exist: each
   * inject method writes every dependency into the given instance and returns that same instance,
   * so the caller can assign or chain the result.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Parent graph. Every appComponent provider read below goes through it, so those provider
     * fields must already be assigned when an inject method here runs, or get() throws
     * NullPointerException.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Held by this child graph, not by the parent. Only injectFinishPaymentActivity reads it, and
     * it must be assigned before that method runs.
     */
    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    /**
     * Same rule as bindPaymentRepositoryProvider: it must be assigned before
     * injectFinishPaymentActivity runs.
     */
    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private RestaurantReviewsFragment injectRestaurantReviewsFragment(
        RestaurantReviewsFragment instance) {
      // The cast narrows the parent provider's result to the field type. A binding of another type
      // fails here at run time with ClassCastException.
      RestaurantReviewsFragment_MembersInjector.injectLanguageRepository(
          instance, (LanguageRepository) appComponent.languageRepositoryImplProvider.get());
      RestaurantReviewsFragment_MembersInjector.injectCountryRepository(
          instance, (CountryRepository) appComponent.countryRepositoryImplProvider.get());
      // The factory comes from a separate viewModelInjectionFactory() call for each instance
      // injected.
      RestaurantReviewsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelInjectionFactory());
      return instance;
    }

    private CountrySelectDialog injectCountrySelectDialog(CountrySelectDialog instance) {
      // Provider.get() is called once per field. Two fields, or two instances, get the same object
      // only if the parent scopes that binding.
      CountrySelectDialog_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      CountrySelectDialog_MembersInjector.injectClientIdsRepository(
          instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      CountrySelectDialog_MembersInjector.injectUserRepository(
          instance, (UserRepository) appComponent.bindUserRepositoryProvider.get());
      CountrySelectDialog_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    private LegacyTools injectLegacyTools(LegacyTools instance) {
      LegacyTools_MembersInjector.injectLanguageRepository(
          instance, (LanguageRepository) appComponent.languageRepositoryImplProvider.get());
      LegacyTools_MembersInjector.injectUserRepository(
          instance, (UserRepository) appComponent.bindUserRepositoryProvider.get());
      LegacyTools_MembersInjector.injectClientIdsRepository(
          instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      LegacyTools_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      // Unlike the repositories above, logout() is resolved in this child graph, not taken from
      // appComponent.
      LegacyTools_MembersInjector.injectLogout(instance, logout());
      return instance;
    }

    private InboxMessageListFragment injectInboxMessageListFragment(
        InboxMessageListFragment instance) {
      InboxMessageListFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelInjectionFactory());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      ForgotPasswordActivity_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      ForgotPasswordActivity_MembersInjector.injectAnalyticsScreenNameManager(
          instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields are written first, then the activity's own fields. The same five-step
     * BaseActivity block opens every activity injected here through BaseActivity_MembersInjector.
     */
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(
          instance, (UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(
          instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(
          instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      CreateAccountActivity_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      CreateAccountActivity_MembersInjector.injectLeanplumHelper(
          instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      CreateAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper is built on every injection, so it is never shared between activities.
      CreateAccountActivity_MembersInjector.injectLoginTypeMapper(
          instance, new AnalyticsLoginTypeMapper());
      CreateAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(
          instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(
          instance, (UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(
          instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(
          instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      // setCurrentOrder() is resolved in this child graph. Each activity receives the result of
      // its own call.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      LoginActivity_MembersInjector.injectLeanplumHelper(
          instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(
          instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper per injection, as in injectCreateAccountActivity.
      LoginActivity_MembersInjector.injectLoginTypeMapper(
          instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private VerifyAccountActivity injectVerifyAccountActivity(VerifyAccountActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(
          instance, (UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(
          instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(
          instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      VerifyAccountActivity_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      VerifyAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(
          instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      VerifyAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Three layers, in this order: BaseActivity, TakeawayActivity, then ReservePaymentActivity.
     * UserRepository and TrackingManager are each requested more than once, one request per
     * injector that sets a field for them, so each of those fields is filled by its own get()
     * call.
     */
    private ReservePaymentActivity injectReservePaymentActivity(ReservePaymentActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(
          instance, (UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(
          instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(
          instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(
          instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      // Constructed per injection. It does not come from the parent graph.
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(
          instance, new AnalyticsDeliveryTypeMapper());
      // A second UserRepository field, taken from the same provider as the BaseActivity one above.
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(
          instance, (UserRepository) appComponent.bindUserRepositoryProvider.get());
      // favoriteRepositoryImpl() is a method call on the parent rather than a provider lookup.
      // Each injection gets the result of a separate call.
      TakeawayActivity_MembersInjector.injectFavoriteRepository(
          instance, appComponent.favoriteRepositoryImpl());
      // reloadInbox() and logout() are resolved in this child graph, not in appComponent.
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      ReservePaymentActivity_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      ReservePaymentActivity_MembersInjector.injectPaymentMethodMapper(
          instance, new AnalyticsPaymentMethodMapper());
      return instance;
    }

    /**
     * Same layer order as injectReservePaymentActivity. AnalyticsTitleManager and TrackingManager
     * are set at both the TakeawayActivity level and the FinishPaymentActivity level, each with
     * its own get() call.
     */
    private FinishPaymentActivity injectFinishPaymentActivity(FinishPaymentActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(
          instance, (UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(
          instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(
          instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(
          instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(
          instance, new AnalyticsDeliveryTypeMapper());
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(
          instance, (UserRepository) appComponent.bindUserRepositoryProvider.get());
      TakeawayActivity_MembersInjector.injectFavoriteRepository(
          instance, appComponent.favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      // Read from this child graph's own provider, with no cast and no appComponent. This throws
      // NullPointerException if bindRestaurantRepositoryProvider has not been assigned.
      FinishPaymentActivity_MembersInjector.injectRestaurantRepository(
          instance, bindRestaurantRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectServerTimeRepository(
          instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      // A fresh mapper, separate from any instance created for another activity.
      FinishPaymentActivity_MembersInjector.injectAnalyticsPaymentMethodMapper(
          instance, new AnalyticsPaymentMethodMapper());
      FinishPaymentActivity_MembersInjector.injectAnalyticsTitleManager(
          instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      // Child-graph provider again. It is subject to the same assignment rule as
      // bindPaymentRepositoryProvider.
      FinishPaymentActivity_MembersInjector.injectPaymentRepository(
          instance, bindPaymentRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * The view-model factory is set first, then config and tracking. No BaseActivity or
     * TakeawayActivity block runs for this activity, so only these three fields are written.
     */
    private TakeawayPayWebViewActivity injectTakeawayPayWebViewActivity(
        TakeawayPayWebViewActivity instance) {
      TakeawayPayWebViewActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelInjectionFactory());
      TakeawayPayWebViewActivity_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      TakeawayPayWebViewActivity_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    private InboxMessageDetailFragment injectInboxMessageDetailFragment(
        InboxMessageDetailFragment instance) {
      // Tracking comes from the parent. The view-model factory comes from this child graph.
      InboxMessageDetailFragment_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      InboxMessageDetailFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Only the config repository is set. Any other field of XMLRequestHelper keeps the value it
     * had before injection.
     */
    private XMLRequestHelper injectXMLRequestHelper(XMLRequestHelper instance) {
      XMLRequestHelper_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      return instance;
    }

    private CuisinePopupListFragment injectCuisinePopupListFragment(
        CuisinePopupListFragment instance) {
      // The factory comes from this child graph. The title manager and tracking manager come from
      // the parent.
      CuisinePopupListFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      CuisinePopupListFragment_MembersInjector.injectAnalyticsTitleManager(
          instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      CuisinePopupListFragment_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      // A search-query mapper is created per injection and is not shared.
      CuisinePopupListFragment_MembersInjector.injectAnalyticsSearchQueryMapper(
          instance, new AnalyticsSearchQueryMapper());
      return instance;
    }

    private AdditivesAllergensFragmentImpl injectAdditivesAllergensFragmentImpl(
        AdditivesAllergensFragmentImpl instance) {
      // Only the view-model factory is written. The fragment's other dependencies are left as they
      // were.
      AdditivesAllergensFragmentImpl_MembersInjector.injectViewModelFactory(
          instance, viewModelInjectionFactory());
      return instance;
    }

    private DeliveryAddressFragmentImpl injectDeliveryAddressFragmentImpl(
        DeliveryAddressFragmentImpl instance) {
      DeliveryAddressFragmentImpl_MembersInjector.injectViewModelFactory(
          instance, viewModelInjectionFactory());
      return instance;
    }

    private PersonalDetailsFragmentImpl injectPersonalDetailsFragmentImpl(
        PersonalDetailsFragmentImpl instance) {
      PersonalDetailsFragmentImpl_MembersInjector.injectViewModelFactory(
          instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * The Impl instance is filled through CheckoutFormDetailsFragment_MembersInjector from the
     * checkout.form package, so only the field that injector sets, the view-model factory, is
     * written here.
     */
    private CheckoutFormDetailsFragmentImpl injectCheckoutFormDetailsFragmentImpl(
        CheckoutFormDetailsFragmentImpl instance) {
      CheckoutFormDetailsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelInjectionFactory());
      return instance;
    }

    private NewsletterOptInFragmentImpl injectNewsletterOptInFragmentImpl(
        NewsletterOptInFragmentImpl instance) {
      NewsletterOptInFragmentImpl_MembersInjector.injectViewModelFactory(
          instance, viewModelInjectionFactory());
      return instance;
    }
  }
}
