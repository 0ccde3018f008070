package com.telvinor.android.di.components;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.DeepLinkHandlerActivity;
import com.telvinor.android.activity.DeepLinkHandlerActivity_MembersInjector;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.LegalInfoActivity_MembersInjector;
import com.telvinor.android.activity.LoyaltyPointsActivity;
import com.telvinor.android.activity.LoyaltyPointsActivity_MembersInjector;
import com.telvinor.android.activity.base.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionBottomSheetFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionBottomSheetFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionModalFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalFragmentImpl_MembersInjector;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.map.MapActivityImpl_MembersInjector;
import com.telvinor.android.activity.map.MapFragmentImpl;
import com.telvinor.android.activity.map.MapFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl_MembersInjector;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment_MembersInjector;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel;
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel_Factory;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment_MembersInjector;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl_Factory;
import com.telvinor.android.notification.FirebaseCloudMessagingService;
import com.telvinor.android.notification.FirebaseCloudMessagingService_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;
import com.telvinor.support.ContactSupportFragment;
import com.telvinor.support.ContactSupportFragment_MembersInjector;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The component keeps a reference to itself under the same name the nested component uses, so
   * provider lookups read the same way in both classes.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Member injection for screens, services and fragments. Scope-wide bindings are read from the
   * parent component through appComponent. Only the providers declared here belong to this
   * component instance.
   */
  private static final class FeatureComponentImpl implements FeatureComponent {
    private final DaggerAppComponent appComponent;

    private Provider<CheckoutCtaUiMapper> checkoutCtaUiMapperProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<GetPaymentComposition> getPaymentCompositionProvider;

    private Provider<CheckoutCtaViewModel> checkoutCtaViewModelProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    /**
     * Order matters. The factory calls read the provider fields at call time, not later. So
     * getOrderTotalProvider, getPaymentCompositionProvider and checkoutCtaUiMapperProvider must
     * already be assigned before this runs. Otherwise the view model factory holds null providers
     * and fails when a view model is first created.
     */
    private void initialize2() {
      this.checkoutCtaViewModelProvider = CheckoutCtaViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getOrderTotalProvider, getPaymentCompositionProvider, checkoutCtaUiMapperProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // This must stay above the next statement. The feature flag client factory takes this
      // field's current value.
      this.featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create(appComponent.applicationProvider);
      // SingleCheck caches the first result. The flag client and the disk source it wraps are
      // therefore built at most once per FeatureComponentImpl, under single-threaded use.
      // Concurrent first calls may each build one, and one of those results is kept.
      this.provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponent.featureFlagMemorySourceProvider, featureFlagDiskSourceImplProvider));
    }

    /**
     * Each public inject delegates to a private helper that sets fields in place. The helper's
     * return value is not used here.
     */
    @Override
    public void inject(LegalInfoActivity legalInfoActivity) {
      injectLegalInfoActivity(legalInfoActivity);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    @Override
    public void inject(MapActivityImpl activity) {
      injectMapActivityImpl(activity);
    }

    @Override
    public void inject(MapFragmentImpl fragment) {
      injectMapFragmentImpl(fragment);
    }

    @Override
    public void inject(FirebaseCloudMessagingService service) {
      injectFirebaseCloudMessagingService(service);
    }

    @Override
    public void inject(LoginVerificationFragment loginVerificationFragment) {
      injectLoginVerificationFragment(loginVerificationFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(CheckoutDineInFragment checkoutDineInFragment) {
      injectCheckoutDineInFragment(checkoutDineInFragment);
    }

    @Override
    public void inject(SocialLoginFragment socialLoginFragment) {
      injectSocialLoginFragment(socialLoginFragment);
    }

    @Override
    public void inject(ConnectSocialAccountFragment connectSocialAccountFragment) {
      injectConnectSocialAccountFragment(connectSocialAccountFragment);
    }

    @Override
    public void inject(PromotionBannerFragmentImpl promotionBannerFragment) {
      injectPromotionBannerFragmentImpl(promotionBannerFragment);
    }

    @Override
    public void inject(PromotionModalFragmentImpl promotionModalDialogFragmentImpl) {
      injectPromotionModalFragmentImpl(promotionModalDialogFragmentImpl);
    }

    @Override
    public void inject(PromotionBottomSheetFragmentImpl promotionModalBottomSheetFragmentImpl) {
      injectPromotionBottomSheetFragmentImpl(promotionModalBottomSheetFragmentImpl);
    }

    @Override
    public void inject(LocalFeatureToggleActivity activity) {
      injectLocalFeatureToggleActivity(activity);
    }

    @Override
    public void inject(ContactSupportFragment supportFragment) {
      injectContactSupportFragment(supportFragment);
    }

    @Override
    public void inject(OrderNumberActivityImpl orderNumberActivityImpl) {
      injectOrderNumberActivityImpl(orderNumberActivityImpl);
    }

    @Override
    public void inject(DebugSettingsActivity activity) {
      injectDebugSettingsActivity(activity);
    }

    @Override
    public void inject(LoyaltyPointsActivity loyaltyPointsActivity) {
      injectLoyaltyPointsActivity(loyaltyPointsActivity);
    }

    @Override
    public void inject(LoginVerificationActivity loginVerificationActivity) {
      injectLoginVerificationActivity(loginVerificationActivity);
    }

    @Override
    public void inject(DeeplinkTestActivity activity) {
      injectDeeplinkTestActivity(activity);
    }

    @Override
    public void inject(DeepLinkHandlerActivity activity) {
      injectDeepLinkHandlerActivity(activity);
    }

    @Override
    public void inject(AgeVerificationFragmentImpl ageVerificationFragmentImpl) {
      injectAgeVerificationFragmentImpl(ageVerificationFragmentImpl);
    }

    /**
     * Members declared on the supertype are set before the subclass's own. Subclass values are
     * therefore in place last.
     */
    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      TakeawayActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      // get() runs on every injection, so each activity instance takes whatever the parent's
      // provider hands out at that moment.
      LegalInfoActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LegalInfoActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      // viewModelInjectionFactory() is called once per injected member, not shared across screens
      // by this method.
      LegalInfoActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      // BaseActivity members come first and the PersonalInformationActivity members follow, in
      // class-hierarchy order.
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      // setCurrentOrder() is invoked separately for every injection, as in every other helper that
      // needs it.
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      PersonalInformationActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private MapActivityImpl injectMapActivityImpl(MapActivityImpl instance) {
      MapActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private MapFragmentImpl injectMapFragmentImpl(MapFragmentImpl instance) {
      MapFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService instance) {
      // The service gets the same NotificationHelper provider the activities use. Whether that is
      // one shared instance depends on how the parent binds it.
      FirebaseCloudMessagingService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      FirebaseCloudMessagingService_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      return instance;
    }

    private LoginVerificationFragment injectLoginVerificationFragment(
        LoginVerificationFragment instance) {
      LoginVerificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Same base-class prefix as PersonalInformationActivity. Keep the two in step if
      // BaseActivity gains or loses an injected member.
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper is created on every injection. It is never shared with SocialLoginFragment,
      // which builds its own below.
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private CheckoutDineInFragment injectCheckoutDineInFragment(CheckoutDineInFragment instance) {
      CheckoutDineInFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private SocialLoginFragment injectSocialLoginFragment(SocialLoginFragment instance) {
      // The Google sign-in client and the Facebook callback manager both come from the parent
      // component. The fragment does not own their creation.
      SocialLoginFragment_MembersInjector.injectGoogleSignInClient(instance, (GoogleSignInClient) appComponent.provideGoogleSignInClientProvider.get());
      SocialLoginFragment_MembersInjector.injectFacebookCallbackManager(instance, (CallbackManager) appComponent.provideFacebookCallbackManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      // Like the referral converter on the next line, this is constructed directly, one per
      // fragment instance.
      SocialLoginFragment_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      SocialLoginFragment_MembersInjector.injectAnalyticsReferralConverter(instance, new AnalyticsReferralConverter());
      SocialLoginFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ConnectSocialAccountFragment injectConnectSocialAccountFragment(
        ConnectSocialAccountFragment instance) {
      ConnectSocialAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionBannerFragmentImpl injectPromotionBannerFragmentImpl(
        PromotionBannerFragmentImpl instance) {
      PromotionBannerFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionModalFragmentImpl injectPromotionModalFragmentImpl(
        PromotionModalFragmentImpl instance) {
      PromotionModalFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionBottomSheetFragmentImpl injectPromotionBottomSheetFragmentImpl(
        PromotionBottomSheetFragmentImpl instance) {
      PromotionBottomSheetFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LocalFeatureToggleActivity injectLocalFeatureToggleActivity(
        LocalFeatureToggleActivity instance) {
      // This is the only consumer shown of provideFeatureFlagClientProvider. Because that provider
      // is cached, repeated injections into this activity within one component see the same
      // client.
      LocalFeatureToggleActivity_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
      return instance;
    }

    private ContactSupportFragment injectContactSupportFragment(ContactSupportFragment instance) {
      ContactSupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
      DebugSettingsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // takeawayConfiguration is a plain field, not a provider. Every DebugSettingsActivity
      // therefore receives the exact object the parent holds.
      DebugSettingsActivity_MembersInjector.injectTakeawayConfiguration(instance, appComponent.takeawayConfiguration);
      return instance;
    }

    private LoyaltyPointsActivity injectLoyaltyPointsActivity(LoyaltyPointsActivity instance) {
      LoyaltyPointsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LoginVerificationActivity injectLoginVerificationActivity(
        LoginVerificationActivity instance) {
      // Unlike LoginActivity, this screen gets no BaseActivity members and no view model factory.
      // Only the analytics dependencies are set.
      LoginVerificationActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LoginVerificationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private DeeplinkTestActivity injectDeeplinkTestActivity(DeeplinkTestActivity instance) {
      // deeplinkUtils() is called per injection, so each test activity receives the result of a
      // fresh call.
      DeeplinkTestActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtils());
      return instance;
    }

    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity(
        DeepLinkHandlerActivity instance) {
      // deepLinkRepository() is likewise obtained per injection, alongside the shared tracking
      // manager provider.
      DeepLinkHandlerActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      DeepLinkHandlerActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    private AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(
        AgeVerificationFragmentImpl instance) {
      AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }

  /**
   * Provider fields for the order flow. Each one stays null until something assigns it, so reading
   * one earlier throws on get().
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<AddProductToBasket> addProductToBasketProvider;

    private Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;

    private Provider<AddVoucher> addVoucherProvider;

    private Provider<AddVoucherViewModel> addVoucherViewModelProvider;
  }
}
