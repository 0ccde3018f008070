package com.telvinor.android.di.components;

import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.mappers.PaymentMapper;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.map.MapViewModel;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.ordernumber.OrderNumberViewModel;
import com.telvinor.android.promotions.PromotionToggleViewModel;
import com.telvinor.android.promotions.banner.PromotionBannerViewModel;
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetViewModel;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.promotions.modal.PromotionModalViewModel;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetSupportType;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.util.DeeplinkUtils;
import com.telvinor.support.ContactSupportViewModel;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph. FeatureComponentImpl keeps a reference to it and reads its provider fields,
 * such as deepLinkDataSourceProvider, so anything the feature graph pulls from the parent must
 * stay reachable from this class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A self-reference, so code in this class names the root graph the same way nested classes do,
   * through appComponent.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Feature-level graph tied to exactly one parent DaggerAppComponent. It owns its own provider
   * fields, and it reaches parent bindings only through the appComponent field.
   */
  private static final class FeatureComponentImpl implements FeatureComponent {
    /**
     * A self-reference, kept alongside appComponent so both graphs are named the same way.
     */
    private final FeatureComponentImpl featureComponentImpl = this;

    /**
     * The parent graph. It is assigned in the constructor before either initialize step, so
     * provider setup can already read parent bindings.
     */
    private final DaggerAppComponent appComponent;

    /**
     * None of these provider fields is assigned at declaration or is final. Anything that calls
     * get() on one must run after the constructor has returned, or it sees null.
     */
    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    /**
     * Pairs like this one hold an implementation-typed provider next to an interface-typed bind
     * provider. Consumers that ask for the interface, here OrdersLocalDataSource, go through the
     * bind provider, so swapping the implementation means changing what that provider returns, not
     * its callers.
     */
    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

    private Provider<PartnerTypeLocalDataSource> providePartnerTypeLocalDataSourceProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<Logout> logoutProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<GetPartnerType> getPartnerTypeProvider;

    private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;

    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<GetLastChatSession> getLastChatSessionProvider;

    private Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

    private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<TextProvider> provideTextProvider;

    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<GetPromotionSchedule> getPromotionScheduleProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<PromotionToggleViewModel> promotionToggleViewModelProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<PaymentMethodRepositoryImpl> paymentMethodRepositoryImplProvider;

    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<SubPaymentDataMapper> subPaymentDataMapperProvider;

    private Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider;

    private Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

    private Provider<GetPaymentComposition> getPaymentCompositionProvider;

    private Provider<PromotionBannerViewModel> promotionBannerViewModelProvider;

    private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

    private Provider<GetLanguage> getLanguageProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

    private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<GetFeatureUrls> getFeatureUrlsProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<CheckoutCtaUiMapper> checkoutCtaUiMapperProvider;

    private Provider<CheckoutCtaViewModel> checkoutCtaViewModelProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<VoucherRemoteDataSource> voucherRemoteDataSourceProvider;

    /**
     * Binds a generic request source for one parameter and result pair, VoucherParameters in and
     * VoucherApiModel out. Another WsRequestDataSource with different type arguments is a separate
     * binding and does not replace this one.
     */
    private Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> bindCheckVoucherDataSourceProvider;

    private Provider<VoucherRepositoryImpl> voucherRepositoryImplProvider;

    private Provider<VoucherRepository> bindVoucherRepositoryProvider;

    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

    private Provider<OrderNumberViewModel> orderNumberViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<SocialLoginViewModel> socialLoginViewModelProvider;

    private Provider<ConnectSocialAccountViewModel> connectSocialAccountViewModelProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<PromotionBottomSheetViewModel> promotionBottomSheetViewModelProvider;

    private Provider<PromotionModalViewModel> promotionModalViewModelProvider;

    private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;

    private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;

    private Provider<UpdateLastChatSession> updateLastChatSessionProvider;

    private Provider<GetSupportType> getSupportTypeProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<PaymentMapper> paymentMapperProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    /**
     * Keep this order. The parent reference is set before either initialize step, and initialize()
     * runs before initialize2(), so a provider built in the second step can read fields the first
     * step has set.
     */
    private FeatureComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
      initialize2();
    }

    /**
     * Builds a new SetCurrentOrder on every call. The repository is fetched from its provider at
     * that moment, so each instance gets whatever the repository binding yields then.
     */
    private SetCurrentOrder setCurrentOrder() {
      return new SetCurrentOrder(bindCurrentOrdersRepositoryProvider.get());
    }

    /**
     * A new factory and a new map are built on each call. The map holds providers rather than
     * instances, so no view model is created until the factory asks for one.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
      return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Provider<LegalViewModel> is not a Provider<ViewModel> under Java's invariant generics, so
     * each value is cast to a raw Provider, which leaves the warning suppressed here. The cast
     * stays correct only because each key class matches the type its provider returns, for example
     * LegalViewModel.class paired with legalViewModelProvider.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly 18 entries, matching the capacity passed to newMapBuilder(18).
      // Adding a view model means adding a put for its class and raising the count. A class that
      // has no entry here is not found by a lookup on this map, even when a provider field for it
      // exists above.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(18).put(LegalViewModel.class, (Provider) legalViewModelProvider).put(PersonalInformationViewModel.class, (Provider) personalInformationViewModelProvider).put(OrderNumberViewModel.class, (Provider) orderNumberViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(LoginVerificationViewModel.class, (Provider) loginVerificationViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(CheckoutDineInViewModel.class, (Provider) checkoutDineInViewModelProvider).put(SocialLoginViewModel.class, (Provider) socialLoginViewModelProvider).put(ConnectSocialAccountViewModel.class, (Provider) connectSocialAccountViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).put(PromotionBannerViewModel.class, (Provider) promotionBannerViewModelProvider).put(PromotionBottomSheetViewModel.class, (Provider) promotionBottomSheetViewModelProvider).put(PromotionModalViewModel.class, (Provider) promotionModalViewModelProvider).put(PromotionToggleViewModel.class, (Provider) promotionToggleViewModelProvider).put(DebugSettingsViewModel.class, (Provider) debugSettingsViewModelProvider).put(LoyaltyPointsViewModel.class, (Provider) loyaltyPointsViewModelProvider).put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider).put(CheckoutCtaViewModel.class, (Provider) checkoutCtaViewModelProvider).build();
    }

    /**
     * Returns a new repository on each call; none is cached in this graph. The parent's provider
     * result is cast to DeepLinkDataSource, so the parent's binding must produce that type, or the
     * cast throws ClassCastException at runtime.
     */
    private DeepLinkRepository deepLinkRepository() {
      return new DeepLinkRepository((DeepLinkDataSource) appComponent.deepLinkDataSourceProvider.get());
    }

    /**
     * Each call builds a new DeeplinkUtils over its own new DeepLinkRepository, so no two
     * instances from this method share a repository.
     */
    private DeeplinkUtils deeplinkUtils() {
      return new DeeplinkUtils(deepLinkRepository());
    }
  }
}
