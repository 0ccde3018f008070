package com.telvinor.android.di.components;

import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.BaseMenuContent_MembersInjector;
import com.telvinor.android.activity.content.MenuCategoriesOverview;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity_MembersInjector;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl_MembersInjector;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.checkout.cta.ui.CheckoutCtaFragment_MembersInjector;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.menu.GroceryItemDetailsFragment_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.citymeal.di.CityMealComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. Subcomponents and the provider adapters below reach its
 * bindings through a DaggerAppComponent reference rather than by holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Refers to itself so the root is always reached through the same appComponent field.
   */
  private final DaggerAppComponent appComponent = this;

  private final TakeawayConfiguration takeawayConfiguration;

  /**
   * Injected directly as the same instance given to the builder, not through a provider.
   */
  private final Dataset dataset;

  /**
   * Order-flow subcomponent. It adds no state of its own beyond the parent reference, so every
   * app-level binding it uses is read from appComponent at injection time.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private final DaggerAppComponent appComponent;

    /**
     * The body is empty, so calling this leaves the fragment unchanged and nothing is injected
     * into it.
     */
    @Override
    public void inject(RestaurantDiscountsFragment restaurantDiscountsFragment) {
    }

    /**
     * The body is empty, so the dialog is returned to the caller untouched.
     */
    @Override
    public void inject(FinishPaymentDialog finishPaymentDialog) {
    }

    /**
     * Each inject helper sets the fields on the given instance in place and returns that same
     * instance.
     */
    private PromotionOptInFragmentImpl injectPromotionOptInFragmentImpl(
        PromotionOptInFragmentImpl instance) {
      PromotionOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PaymentMethodSelectionFragmentImpl injectPaymentMethodSelectionFragmentImpl(
        PaymentMethodSelectionFragmentImpl instance) {
      PaymentMethodSelectionFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PaymentMethodFragmentImpl injectPaymentMethodFragmentImpl(
        PaymentMethodFragmentImpl instance) {
      PaymentMethodFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AllowanceFragmentImpl injectAllowanceFragmentImpl(AllowanceFragmentImpl instance) {
      AllowanceFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private CheckoutCtaFragmentImpl injectCheckoutCtaFragmentImpl(CheckoutCtaFragmentImpl instance) {
      CheckoutCtaFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AddVoucherFragmentImpl injectAddVoucherFragmentImpl(AddVoucherFragmentImpl instance) {
      AddVoucherFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private VoucherDetailsFragmentImpl injectVoucherDetailsFragmentImpl(
        VoucherDetailsFragmentImpl instance) {
      VoucherDetailsFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private RecurringPaymentInformationFragmentImpl injectRecurringPaymentInformationFragmentImpl(
        RecurringPaymentInformationFragmentImpl instance) {
      RecurringPaymentInformationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(
        OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AllowanceOverviewActivity injectAllowanceOverviewActivity(
        AllowanceOverviewActivity instance) {
      AllowanceOverviewActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // Each get() on an app-level provider runs at injection time. Whether the same object comes
      // back on every call depends on that provider's scope.
      AllowanceOverviewActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      AllowanceOverviewActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private RecurringPaymentAuthenticationFragmentImpl injectRecurringPaymentAuthenticationFragmentImpl(
        RecurringPaymentAuthenticationFragmentImpl instance) {
      RecurringPaymentAuthenticationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(
        com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl instance) {
      com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderHistoryActivityImpl injectOrderHistoryActivityImpl(
        OrderHistoryActivityImpl instance) {
      OrderHistoryActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // Every order-history screen receives the single Dataset passed to the builder.
      OrderHistoryActivityImpl_MembersInjector.injectDataset(instance, appComponent.dataset);
      OrderHistoryActivityImpl_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      return instance;
    }

    private RevampedOrderDetailsActivityImpl injectRevampedOrderDetailsActivityImpl(
        RevampedOrderDetailsActivityImpl instance) {
      RevampedOrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      RevampedOrderDetailsActivityImpl_MembersInjector.injectDataset(instance, appComponent.dataset);
      RevampedOrderDetailsActivityImpl_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      RevampedOrderDetailsActivityImpl_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      return instance;
    }

    private TipDriverInfoFragmentImpl injectTipDriverInfoFragmentImpl(
        TipDriverInfoFragmentImpl instance) {
      TipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private TipPaymentSelectionFragmentImpl injectTipPaymentSelectionFragmentImpl(
        TipPaymentSelectionFragmentImpl instance) {
      TipPaymentSelectionFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ReceiptFragmentImpl injectReceiptFragmentImpl(ReceiptFragmentImpl instance) {
      ReceiptFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LoyaltyFragmentImpl injectLoyaltyFragmentImpl(LoyaltyFragmentImpl instance) {
      LoyaltyFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private GroceryItemDetailsFragmentImpl injectGroceryItemDetailsFragmentImpl(
        GroceryItemDetailsFragmentImpl instance) {
      GroceryItemDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      GroceryItemDetailsFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private StampCardsOverviewActivity injectStampCardsOverviewActivity(
        StampCardsOverviewActivity instance) {
      StampCardsOverviewActivity_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      StampCardsOverviewActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      StampCardsOverviewActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * Fields are set in the order listed: the TakeawayContent members first, then the
     * BaseMenuContent members. viewModelInjectionFactory() is called once for each of its two
     * injections rather than once shared.
     */
    private MenuCategoriesOverview injectMenuCategoriesOverview(MenuCategoriesOverview instance) {
      TakeawayContent_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, (SelectedLocationRepository) appComponent.bindSelectedLocationRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      BaseMenuContent_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      BaseMenuContent_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      BaseMenuContent_MembersInjector.injectServerTimeRepository(instance, (ServerTimeRepository) appComponent.bindServerTimeRepositoryProvider.get());
      BaseMenuContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }

  /**
   * Adapts one accessor of BffComponent to a Provider. Nothing is cached, so every get() calls
   * into the dependency component again.
   */
  private static final class com_telvinor_android_bff_di_BffComponent_paymentsRemoteDataSource
      implements Provider<PaymentMethodsRemoteDataSource> {
    private final BffComponent bffComponent;

    com_telvinor_android_bff_di_BffComponent_paymentsRemoteDataSource(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public PaymentMethodsRemoteDataSource get() {
      // Throws NullPointerException if BffComponent returns null, so callers never receive a null
      // data source.
      return Preconditions.checkNotNullFromComponent(bffComponent.paymentsRemoteDataSource());
    }
  }

  /**
   * Provider adapter over CityMealComponent. Each get() delegates anew and rejects null.
   */
  private static final class com_telvinor_citymeal_di_CityMealComponent_idealBanksRemoteDataSource
      implements Provider<IdealBanksRemoteDataSource> {
    private final CityMealComponent cityMealComponent;

    com_telvinor_citymeal_di_CityMealComponent_idealBanksRemoteDataSource(CityMealComponent cityMealComponent) {
      this.cityMealComponent = cityMealComponent;
    }

    @Override
    public IdealBanksRemoteDataSource get() {
      return Preconditions.checkNotNullFromComponent(cityMealComponent.idealBanksRemoteDataSource());
    }
  }

  /**
   * Provider adapter over BffComponent. Each get() re-reads the JWT data source and rejects null.
   */
  private static final class com_telvinor_android_bff_di_BffComponent_jwtRemoteDataSource
      implements Provider<JwtDataSource> {
    private final BffComponent bffComponent;

    com_telvinor_android_bff_di_BffComponent_jwtRemoteDataSource(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public JwtDataSource get() {
      return Preconditions.checkNotNullFromComponent(bffComponent.jwtRemoteDataSource());
    }
  }

  /**
   * The LocalComponent adapters below all follow the same rule. Each get() calls the dependency
   * again and throws on a null result.
   */
  private static final class com_telvinor_android_local_di_LocalComponent_selectedPaymentLocalDataSource
      implements Provider<SelectedPaymentMethodIdDataSource> {
    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_selectedPaymentLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public SelectedPaymentMethodIdDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.selectedPaymentLocalDataSource());
    }
  }

  private static final class com_telvinor_android_local_di_LocalComponent_dismissedPromotionsLocalDataSource
      implements Provider<DismissedPromotionsLocalDataSource> {
    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_dismissedPromotionsLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public DismissedPromotionsLocalDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.dismissedPromotionsLocalDataSource());
    }
  }

  private static final class com_telvinor_android_local_di_LocalComponent_chatSessionLocalDataSource
      implements Provider<ChatSessionLocalDataSource> {
    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_chatSessionLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public ChatSessionLocalDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.chatSessionLocalDataSource());
    }
  }

  private static final class com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource
      implements Provider<RecentSearchLocalDataSource> {
    private final LocalComponent localComponent;

    com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public RecentSearchLocalDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.recentSearchLocalDataSource());
    }
  }

  /**
   * Every build() returns a new FeatureComponentImpl. Components built one after another share
   * only the parent appComponent.
   */
  private static final class FeatureComponentBuilder implements FeatureComponent.Builder {
    private final DaggerAppComponent appComponent;

    private FeatureComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureComponent build() {
      // The builder takes no inputs, so the parent reference is all the new component receives.
      return new FeatureComponentImpl(appComponent);
    }
  }

  /**
   * Every build() creates a separate OrderFlowComponentImpl with its own AppTestingModule. Nothing
   * held by one order-flow component is shared with another.
   */
  private static final class OrderFlowComponentBuilder implements OrderFlowComponent.Builder {
    private final DaggerAppComponent appComponent;

    private OrderFlowComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderFlowComponent build() {
      // The AppTestingModule is created here and cannot be supplied by the caller.
      return new OrderFlowComponentImpl(appComponent, new AppTestingModule());
    }
  }

  /**
   * Collects the six required inputs for the root component. A setter may be called again, and the
   * last value wins.
   */
  private static final class Builder implements AppComponent.Builder {
    private TakeawayApplication application;

    private TakeawayConfiguration takeawayConfiguration;

    private Dataset dataset;

    private BffComponent bffComponent;

    private LocalComponent localComponent;

    private CityMealComponent cityMealComponent;

    @Override
    public Builder application(TakeawayApplication application) {
      // A null argument throws NullPointerException right here, in the setter, instead of
      // surfacing later when build() runs.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder takeawayConfiguration(TakeawayConfiguration takeawayConfiguration) {
      this.takeawayConfiguration = Preconditions.checkNotNull(takeawayConfiguration);
      return this;
    }

    @Override
    public Builder dataset(Dataset dataset) {
      this.dataset = Preconditions.checkNotNull(dataset);
      return this;
    }

    @Override
    public Builder bffComponent(BffComponent bffComponent) {
      this.bffComponent = Preconditions.checkNotNull(bffComponent);
      return this;
    }

    @Override
    public Builder localComponent(LocalComponent localComponent) {
      this.localComponent = Preconditions.checkNotNull(localComponent);
      return this;
    }

    @Override
    public Builder cityMealComponent(CityMealComponent cityMealComponent) {
      this.cityMealComponent = Preconditions.checkNotNull(cityMealComponent);
      return this;
    }

    /**
     * Null inputs are already rejected by the setters. This method only catches inputs whose
     * setter was never called.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming the missing type when application() was never called.
      // The same rule holds for each of the next five checks, and the first missing input found
      // stops the build.
      Preconditions.checkBuilderRequirement(application, TakeawayApplication.class);
      Preconditions.checkBuilderRequirement(takeawayConfiguration, TakeawayConfiguration.class);
      Preconditions.checkBuilderRequirement(dataset, Dataset.class);
      Preconditions.checkBuilderRequirement(bffComponent, BffComponent.class);
      Preconditions.checkBuilderRequirement(localComponent, LocalComponent.class);
      Preconditions.checkBuilderRequirement(cityMealComponent, CityMealComponent.class);
      // AddressFormattingModule is always constructed fresh here; no builder method accepts one.
      // The constructor's parameter order differs from the setter order, so it must be kept in
      // step with the DaggerAppComponent constructor.
      return new DaggerAppComponent(new AddressFormattingModule(), bffComponent, localComponent, cityMealComponent, application, takeawayConfiguration, dataset);
    }
  }
}
