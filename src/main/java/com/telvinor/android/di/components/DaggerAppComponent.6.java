package com.telvinor.android.di.components;

import com.telvinor.android.activity.content.AnalyticsReferralConverter_Factory;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper_Factory;
import com.telvinor.android.activity.sidebar.login.LoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper_Factory;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.common.tools.AccessibilityUtils_Factory;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateSocialUser_Factory;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.authentication.AuthenticateUser_Factory;
import com.telvinor.android.core.cart.BasketCalculator_Factory;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.GetOrderTotal_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel_Factory;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.partnertype.GetPartnerType_Factory;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.GetPaymentComposition_Factory;
import com.telvinor.android.core.payment.mappers.PaymentMapper_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotions_Factory;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper_Factory;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl_Factory;
import com.telvinor.android.data.payment.mapper.IconDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentStatusDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsOrderModeDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl_Factory;
import com.telvinor.android.data.promotions.mapper.DismissedPromotionDataMapper_Factory;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl_Factory;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideTextProviderFactory;
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession_Factory;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession_Factory;
import com.telvinor.android.map.MapViewModel_Factory;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.ordernumber.OrderNumberViewModel_Factory;
import com.telvinor.android.promotions.PromotionToggleViewModel_Factory;
import com.telvinor.android.promotions.banner.PromotionBannerViewModel_Factory;
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetViewModel_Factory;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.promotions.mapper.CampaignUiMapper_Factory;
import com.telvinor.android.promotions.modal.PromotionModalViewModel_Factory;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource_Factory;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper_Factory;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl_Factory;
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl_Factory;
import com.telvinor.android.repositories.order.model.OrderDataMapper_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.service.transforms.BigDecimalTransform_Factory;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource_Factory;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper_Factory;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl_Factory;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.ClearNewsletterOptInCache_Factory;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetFeatureUrls_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetSupportType_Factory;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.SetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.SetOrderMode_Factory;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper_Factory;
import com.telvinor.android.util.SystemClock_Factory;
import com.telvinor.support.ContactSupportViewModel;
import com.telvinor.support.ContactSupportViewModel_Factory;
import com.telvinor.support.mapper.CustomerSupportUiMapper_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Builds the feature-level bindings on top of providers taken from appComponent. A binding
   * wrapped in SingleCheck here is cached per instance of this component, not for the whole
   * application.
   */
  private static final class FeatureComponentImpl implements FeatureComponent {
    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<ConnectSocialAccountViewModel> connectSocialAccountViewModelProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;

    private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;

    private Provider<GetLastChatSession> getLastChatSessionProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<GetPartnerType> getPartnerTypeProvider;

    private Provider<GetLanguage> getLanguageProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<GetPromotionSchedule> getPromotionScheduleProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

    private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    private Provider<GetFeatureUrls> getFeatureUrlsProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;

    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

    private Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> bindCheckVoucherDataSourceProvider;

    private Provider<VoucherRepository> bindVoucherRepositoryProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<GetPaymentComposition> getPaymentCompositionProvider;

    private Provider<CheckoutCtaUiMapper> checkoutCtaUiMapperProvider;

    /**
     * Sets up the provider graph without creating any objects; objects are built on the first
     * get(). Each Dagger factory keeps the Provider reference it is given at create time. A field
     * must therefore be assigned before any later line passes it on, or a null is stored and get()
     * fails. Keep that order when moving or adding lines.
     */
    private void initialize() {
      // Only the interface binding is cached. The bound impl provider and the local data source
      // impl provider stay unscoped, so a request for CurrentOrdersRepositoryImpl itself gets a
      // new instance on each get(). The cached interface binding gets one.
      bindCurrentOrdersRepositoryProvider = SingleCheck.provider(currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider(ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponent.provideOrderDataDaoProvider,
          OrderDataMapper_Factory.create()))));
      // Wraps the application-level impl provider in SingleCheck, so GetLegalInfo sees one legal
      // URLs repository per instance of this component.
      bindLegalUrlsRepositoryProvider = SingleCheck.provider(appComponent.legalUrlsRepositoryImplProvider);
      // GetLegalInfo is unscoped, so each LegalViewModel gets its own use-case instance over the
      // cached legal URLs binding.
      legalViewModelProvider = LegalViewModel_Factory.create(getLegalInfoProvider = GetLegalInfo_Factory.create(appComponent.bindConfigRepositoryProvider,
          bindLegalUrlsRepositoryProvider), appComponent.provideCoroutineContextProvider);
      // The remote data source is kept in its own unscoped field because
      // PersonalInformationViewModel takes it directly. There it bypasses the cached subscription
      // repository.
      bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider(newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponent.requestHelperProvider),
          appComponent.newsletterSubscriptionLocalDataSourceProvider));
      NewsletterOptInRepository_Factory newsletterOptInRepositoryFactory = (NewsletterOptInRepository_Factory) (newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponent.newsletterOptInLocalDataSourceProvider));
      // Combines the cached subscription repository with the unscoped opt-in repository factory
      // from the line above.
      clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
          newsletterOptInRepositoryFactory);
      // Receives the newsletter remote data source unscoped, so each view model gets its own data
      // source instance. The opt-in cache clearing goes through clearNewsletterOptInCacheProvider,
      // which must be assigned first.
      personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider,
          newsletterSubscriptionRemoteDataSourceProvider, clearNewsletterOptInCacheProvider,
          appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      orderNumberViewModelProvider = OrderNumberViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      mapViewModelProvider = MapViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Unscoped, so AuthenticateUser, AuthenticateSocialUser and Logout each get a separate
      // CheckoutFormModeRepository. They share state only through the memory data source provider
      // in appComponent.
      checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(appComponent.provideCheckoutFormModeMemoryDataSourceProvider);
      authenticateUserProvider = AuthenticateUser_Factory.create(appComponent.authenticationRepositoryImplProvider,
          appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider,
          appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider,
          appComponent.deliveryAddressRepositoryProvider, appComponent.deliveryAddressMapperProvider,
          checkoutFormModeRepositoryProvider, appComponent.personalDetailsRepositoryProvider,
          UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create());
      // SystemClock_Factory.create() is passed unscoped, so this view model gets its own clock
      // object on each get().
      loginVerificationViewModelProvider = LoginVerificationViewModel_Factory.create(SystemClock_Factory.create(),
          authenticateUserProvider, appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      loginViewModelProvider = LoginViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, authenticateUserProvider,
          AnalyticsLoginTypeMapper_Factory.create(), AnalyticsReferralConverter_Factory.create(),
          appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Setter and getter draw on the same dineInOrderDetailsRepositoryImplProvider from
      // appComponent, so details written by one are read back by the other through that provider.
      // Each one creates its own DineInDetailsMapper factory.
      setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create(appComponent.dineInOrderDetailsRepositoryImplProvider,
          DineInDetailsMapper_Factory.create()));
      getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create(appComponent.dineInOrderDetailsRepositoryImplProvider,
          DineInDetailsMapper_Factory.create()));
      // GetOrderFlow and SetOrderMode share orderModeAndOrderFlowRepositoryImplProvider.
      // CheckoutDineInViewModel reads the flow through the first and changes the mode through the
      // second.
      getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      // View model providers are not wrapped in SingleCheck, so each get() returns a new view
      // model, while its cached use cases are reused.
      checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, setDineInOrderDetailsProvider,
          getDineInOrderDetailsProvider, getOrderFlowProvider, appComponent.getOrderModeProvider,
          AnalyticsDeliveryTypeMapper_Factory.create(), setOrderModeProvider,
          appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create(appComponent.authenticationRepositoryImplProvider,
          appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider,
          appComponent.bindUserRepositoryProvider, UserLoginMapper_Factory.create(),
          UserAddressMapper_Factory.create(), appComponent.bindUserInfoRepositoryProvider,
          appComponent.deliveryAddressRepositoryProvider, appComponent.deliveryAddressMapperProvider,
          checkoutFormModeRepositoryProvider, appComponent.personalDetailsRepositoryProvider);
      // The inbox repository is bound under provideOrderHistoryRepositoryProvider, and that field
      // is what Logout takes as its third argument. Both the inbox data source and the repository
      // are cached.
      provideOrderHistoryRepositoryProvider = SingleCheck.provider(inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider = SingleCheck.provider(takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create(appComponent.applicationProvider)),
          appComponent.provideLeanplumHelperProvider));
      // The two memory data sources are created unscoped, but the repository is cached. So for the
      // lifetime of this component there is one selected-allowance source and one reference
      // source. Logout, GetOrderTotal and GetPaymentComposition all see that same repository.
      bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider(allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(),
          AllowanceReferenceMemoryDataSource_Factory.create()));
      bindPromotionsRepositoryProvider = SingleCheck.provider(dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(appComponent.dismissedPromotionsKeyValueMemoryDataSourceProvider,
          appComponent.dismissedPromotionsLocalDataSourceProvider,
          DismissedPromotionDataMapper_Factory.create()));
      bindRecentSearchRepositoryProvider = SingleCheck.provider(recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponent.recentSearchLocalDataSourceProvider,
          RecentSearchDataMapper_Factory.create()));
      // Logout receives the cached bindings for allowance, dismissed promotions and recent search.
      // Any reset it applies to them lands on the same instances the use cases in this component
      // read. It also receives checkoutFormModeRepositoryProvider, which is unscoped, so it gets
      // its own CheckoutFormModeRepository instance.
      logoutProvider = Logout_Factory.create(appComponent.bindUserRepositoryProvider,
          appComponent.authenticationRepositoryImplProvider, provideOrderHistoryRepositoryProvider,
          appComponent.personalDetailsRepositoryProvider, appComponent.bindDeliveryNoteRepositoryProvider,
          checkoutFormModeRepositoryProvider, appComponent.deliveryAddressRepositoryProvider,
          bindTakeawayPayAllowanceRepositoryProvider, bindPromotionsRepositoryProvider,
          appComponent.bindUserFlagRepositoryProvider, bindRecentSearchRepositoryProvider,
          appComponent.bindTrackingManagerProvider);
      // logoutProvider must be assigned before this line. Both social login and connect-account
      // flows reuse it.
      socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, authenticateSocialUserProvider, logoutProvider,
          appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // The same factory instance is kept in the field and passed as its concrete type. It is
      // unscoped, so a new AccessibilityUtils is created per view model.
      AccessibilityUtils_Factory accessibilityUtilsFactory = (AccessibilityUtils_Factory) (accessibilityUtilsProvider = AccessibilityUtils_Factory.create(appComponent.applicationProvider));
      // Reuses authenticateUserProvider and logoutProvider, which must both be assigned above this
      // line.
      connectSocialAccountViewModelProvider = ConnectSocialAccountViewModel_Factory.create(authenticateUserProvider,
          logoutProvider, accessibilityUtilsFactory, appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // The three restaurant data sources are cached, so the restaurant repository and anything
      // else in this component that reaches them share one instance each.
      provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponent.fastlyRequestHelperProvider));
      provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
      providePartnerTypeLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory.create());
      // The delivery area service is cached, but the remote data source wrapping it is not. Each
      // restaurant repository creation gets a fresh data source over the single service.
      deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create(provideDeliveryAreaServiceProvider = SingleCheck.provider(DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create(appComponent.applicationProvider,
          appComponent.takeawayConfigurationProvider)));
      // Builds the mapper chain inside out: BigDecimalTransform feeds DeliveryCostRangeMapper,
      // which feeds DeliveryAreaMapper, which feeds DeliveryAreaInfoMapper. None of them is
      // cached, so every get() builds the whole chain again.
      deliveryAreaInfoMapperProvider = DeliveryAreaInfoMapper_Factory.create(deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create(deliveryCostRangeMapperProvider = DeliveryCostRangeMapper_Factory.create(BigDecimalTransform_Factory.create())));
      bindRestaurantRepositoryProvider = SingleCheck.provider(restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider,
          appComponent.providesApplicationDatabaseProvider, provideMenuHeaderUrlLocalDataSourceProvider,
          providePartnerTypeLocalDataSourceProvider, appComponent.restaurantLocalDataSourceProvider,
          appComponent.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider,
          appComponent.deliveryAreaMemoryDataSourceProvider, deliveryAreaInfoMapperProvider,
          appComponent.dynamicDeliveryDetailsMemoryDataSourceProvider));
      bindFeatureManagerProvider = SingleCheck.provider(appComponent.remoteFeatureManagerProvider);
      getSupportTypeProvider = GetSupportType_Factory.create(appComponent.personalDetailsRepositoryProvider,
          PersonalDetailsMapper_Factory.create(), appComponent.bindUserRepositoryProvider,
          appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider,
          bindFeatureManagerProvider);
      getLastChatSessionProvider = GetLastChatSession_Factory.create(bindChatSessionRepositoryProvider = SingleCheck.provider(chatSessionRepositoryImplProvider = ChatSessionRepositoryImpl_Factory.create(appComponent.chatSessionLocalDataSourceProvider,
          ChatSessionDataMapper_Factory.create())));
      // The menu repository is assigned inside this call and is reused by GetOrderTotal and
      // GetPaymentComposition. This line must stay before both.
      getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(bindMenuRepositoryProvider = SingleCheck.provider(menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponent.fastlyRequestHelperProvider,
          RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create()),
          appComponent.providesApplicationDatabaseProvider)), bindRestaurantRepositoryProvider,
          appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider);
      updateLastChatSessionProvider = UpdateLastChatSession_Factory.create(bindChatSessionRepositoryProvider);
      getPartnerTypeProvider = GetPartnerType_Factory.create(bindRestaurantRepositoryProvider);
      getLanguageProvider = GetLanguage_Factory.create(appComponent.languageRepositoryImplProvider);
      // Argument order follows ContactSupportViewModel_Factory.create. The last four analytics
      // providers end the argument list of almost every view model in this component, in this same
      // order.
      contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, getSupportTypeProvider, getLastChatSessionProvider,
          getMenuAndRestaurantProvider, updateLastChatSessionProvider,
          CustomerSupportUiMapper_Factory.create(), getPartnerTypeProvider, getLanguageProvider,
          appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      getPromotionsProvider = GetPromotions_Factory.create(bindFeatureManagerProvider);
      getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
          appComponent.bindUserRepositoryProvider, appComponent.bindConfigRepositoryProvider,
          NewsletterSubscriptionMapper_Factory.create());
      getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
      getPromotionScheduleProvider = GetPromotionSchedule_Factory.create(appComponent.bindFeatureToggleManagerProvider);
      getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      campaignUiMapperProvider = CampaignUiMapper_Factory.create(appComponent.applicationProvider);
      // Only the banner view model gets setHasDismissedPromotion. The four promotion view models
      // share the same use-case providers and the same CampaignUiMapper provider. Because those
      // providers are unscoped, each view model still receives its own use-case objects.
      promotionBannerViewModelProvider = PromotionBannerViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, setHasDismissedPromotionProvider,
          appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
          getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
          getHasDismissedPromotionProvider, campaignUiMapperProvider);
      promotionBottomSheetViewModelProvider = PromotionBottomSheetViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
          getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
          getHasDismissedPromotionProvider, campaignUiMapperProvider);
      promotionModalViewModelProvider = PromotionModalViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
          getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
          getHasDismissedPromotionProvider, campaignUiMapperProvider);
      promotionToggleViewModelProvider = PromotionToggleViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
          getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
          getHasDismissedPromotionProvider, campaignUiMapperProvider);
      // Builds, inside out, the data source, the repository impl and then the cached interface
      // binding. Only the binding is cached; the data source and impl providers stay unscoped.
      getFeatureUrlsProvider = GetFeatureUrls_Factory.create(bindFeatureUrlsRepositoryProvider = SingleCheck.provider(featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(appComponent.requestHelperProvider))));
      debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          getFeatureUrlsProvider, appComponent.provideCoroutineContextProvider,
          appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // The loyalty points repository is cached, and its remote data source is created once inside
      // it. GetLoyaltyPointsInfo then combines it with config, language and user repositories.
      bindLoyaltyPointsRepositoryProvider = SingleCheck.provider(loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponent.requestHelperProvider)));
      getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider,
          appComponent.bindUserRepositoryProvider);
      loyaltyPointsViewModelProvider = LoyaltyPointsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, getLoyaltyPointsInfoProvider,
          appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // subPaymentDataMapperProvider is built first because PaymentMethodDataMapper takes it as
      // its third argument on the next line.
      subPaymentDataMapperProvider = SubPaymentDataMapper_Factory.create(SubPaymentMethodDataMapper_Factory.create());
      // The payment mapper chain is unscoped. Each creation of the payment repository gets its own
      // mappers, but the repository itself is cached, so the chain is built once per component.
      paymentsDataModelMapperProvider = PaymentsDataModelMapper_Factory.create(paymentMethodDataMapperProvider = PaymentMethodDataMapper_Factory.create(PaymentStatusDataMapper_Factory.create(),
          PaymentsOrderModeDataMapper_Factory.create(), subPaymentDataMapperProvider,
          IconDataMapper_Factory.create()));
      // Cached and shared by GetOrderTotal and GetPaymentComposition, so both compute from the
      // same selected payment method state.
      bindPaymentRepositoryProvider = SingleCheck.provider(paymentMethodRepositoryImplProvider = PaymentMethodRepositoryImpl_Factory.create(appComponent.selectedPaymentLocalDataSourceProvider,
          appComponent.paymentsRemoteDataSourceProvider, appComponent.bindPaymentsInMemoryDataSourceProvider,
          paymentsDataModelMapperProvider, appComponent.idealBanksRemoteDataSourceProvider,
          appComponent.bindIdealBanksMemoryDataSourceProvider,
          appComponent.bindLocalPaymentMethodDataSourceProvider,
          appComponent.bindSelectedSubPaymentMemoryDataSourceProvider,
          appComponent.bindFeatureToggleManagerProvider));
      // Cached so that GetOrderTotal and GetPaymentComposition share one selected cash composition
      // source.
      bindCashCompositionRepositoryProvider = SingleCheck.provider(cashCompositionRepositoryImplProvider = CashCompositionRepositoryImpl_Factory.create(SelectedCashCompositionMemoryDataSource_Factory.create()));
      // The voucher data source is cached on its own, separately from the voucher repository that
      // wraps it. Code using bindCheckVoucherDataSourceProvider directly reaches the same instance
      // the repository holds.
      bindVoucherRepositoryProvider = SingleCheck.provider(voucherRepositoryImplProvider = VoucherRepositoryImpl_Factory.create(bindCheckVoucherDataSourceProvider = SingleCheck.provider(voucherRemoteDataSourceProvider = VoucherRemoteDataSource_Factory.create(appComponent.requestHelperProvider)),
          appComponent.bindSelectedVoucherDataSourceProvider, VoucherApiModelMapper_Factory.create()));
      // Shared by GetOrderTotal and GetPaymentComposition. Each of those also gets its own
      // VoucherMapper, and GetOrderTotal additionally receives a separate BasketCalculator
      // factory.
      paymentMapperProvider = PaymentMapper_Factory.create(BasketCalculator_Factory.create());
      // Depends on the cached restaurant, menu, payment, cash composition, allowance and voucher
      // bindings above. All of them must already be assigned when this line runs.
      getOrderTotalProvider = GetOrderTotal_Factory.create(appComponent.countryRepositoryImplProvider,
          appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider,
          appComponent.bindSelectedLocationRepositoryProvider, appComponent.languageRepositoryImplProvider,
          appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
          appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider,
          bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
          appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider,
          bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create(),
          BasketCalculator_Factory.create());
      // Takes the same repositories as GetOrderTotal in a different order. The order must match
      // GetPaymentComposition_Factory.create.
      getPaymentCompositionProvider = GetPaymentComposition_Factory.create(appComponent.countryRepositoryImplProvider,
          appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider,
          appComponent.bindServerTimeRepositoryProvider, appComponent.bindUserRepositoryProvider,
          appComponent.bindUserInfoRepositoryProvider, bindRestaurantRepositoryProvider,
          bindPaymentRepositoryProvider, appComponent.bindBasketRepositoryProvider,
          appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
          bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider,
          bindCashCompositionRepositoryProvider, VoucherMapper_Factory.create(), paymentMapperProvider);
      // The text provider is cached and assigned inside this call. CheckoutCtaUiMapper itself is
      // unscoped and gets a new instance per get() over the one text provider.
      checkoutCtaUiMapperProvider = CheckoutCtaUiMapper_Factory.create(provideTextProvider = SingleCheck.provider(ApplicationModule_Companion_ProvideTextProviderFactory.create()));
    }
  }
}
