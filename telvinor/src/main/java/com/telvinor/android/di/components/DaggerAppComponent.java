package com.telvinor.android.di.components;

import android.app.backup.BackupManager;
import com.adjust.sdk.AdjustInstance;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkoutformdetails.CheckoutFormDetailsChangeUseCase;
import com.telvinor.android.core.checkoutformdetails.CheckoutFormDetailsChangeUseCaseImpl;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.generic.KeyValueMemoryDataSource;
import com.telvinor.android.data.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import java.util.HashMap;
import javax.inject.Provider;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper;
import com.telvinor.android.repositories.user.UserRepositoryImpl;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.citymeal.di.CityMealComponent;
import com.telvinor.android.analytics.AnalyticsProxy_Factory;
import com.telvinor.android.analytics.TrackingManagerImpl_Factory;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl_Factory;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl_Factory;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl_Factory;
import com.telvinor.android.analytics.google.GoogleTrackerImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer_Factory;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl_Factory;
import com.telvinor.android.analytics.mapper.SelectItemMapper_Factory;
import com.telvinor.android.analytics.optimizely.OptimizelySource_Factory;
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper_Factory;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource_Factory;
import com.telvinor.android.data.authentication.mapper.TokenDataMapper_Factory;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl_Factory;
import com.telvinor.android.data.payment.datasource.IdealBanksMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.PaymentMethodsMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentMemoryDataSource_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAdjustInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideTagManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideBackupManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCoroutineContextProviderFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideLeanplumHelperFactory;
import com.telvinor.android.di.modules.app.NotificationModule_Companion_ProvideNotificationHelperFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvideOrderDataDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesApplicationDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesCacheDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesFavoriteDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory;
import com.telvinor.android.di.modules.app.UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory;
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl_Factory;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource_Factory;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager_Factory;
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource_Factory;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager_Factory;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository_Factory;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl_Factory;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource_Factory;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource_Factory;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl_Factory;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper_Factory;
import com.telvinor.android.repositories.shared.request.RequestHelper_Factory;
import com.telvinor.android.repositories.time.ClientTimeProvider_Factory;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl_Factory;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository_Factory;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl_Factory;
import com.telvinor.android.repositories.user.UserRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repositories.userlocation.UserLocationProvider_Factory;
import com.telvinor.android.repositories.voucher.datasource.SelectedVoucherLocalKeyValueDataSource_Factory;
import com.telvinor.android.usecase.GetOrderMode_Factory;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import com.telvinor.android.TakeawayApplication_MembersInjector;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkoutformdetails.CheckoutFormDetailsChangeUseCaseImpl_Factory;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource_Factory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesDineInOrderDaoFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideGoogleSignInClientFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource_Factory;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource_Factory;
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource_Factory;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl_Factory;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource_Factory;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl_Factory;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource_Factory;
import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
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
import com.telvinor.android.activity.content.AnalyticsReferralConverter_Factory;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper_Factory;
import com.telvinor.android.activity.sidebar.login.LoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper_Factory;
import com.telvinor.android.common.tools.AccessibilityUtils_Factory;
import com.telvinor.android.core.authentication.AuthenticateSocialUser_Factory;
import com.telvinor.android.core.authentication.AuthenticateUser_Factory;
import com.telvinor.android.core.cart.BasketCalculator_Factory;
import com.telvinor.android.core.cart.GetOrderTotal_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel_Factory;
import com.telvinor.android.core.partnertype.GetPartnerType_Factory;
import com.telvinor.android.core.payment.GetPaymentComposition_Factory;
import com.telvinor.android.core.payment.mappers.PaymentMapper_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotions_Factory;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper_Factory;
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
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl_Factory;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideTextProviderFactory;
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession_Factory;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession_Factory;
import com.telvinor.android.map.MapViewModel_Factory;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.ordernumber.OrderNumberViewModel_Factory;
import com.telvinor.android.promotions.PromotionToggleViewModel_Factory;
import com.telvinor.android.promotions.banner.PromotionBannerViewModel_Factory;
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetViewModel_Factory;
import com.telvinor.android.promotions.mapper.CampaignUiMapper_Factory;
import com.telvinor.android.promotions.modal.PromotionModalViewModel_Factory;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource_Factory;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper_Factory;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl_Factory;
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl_Factory;
import com.telvinor.android.repositories.order.model.OrderDataMapper_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.service.transforms.BigDecimalTransform_Factory;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource_Factory;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper_Factory;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl_Factory;
import com.telvinor.android.usecase.ClearNewsletterOptInCache_Factory;
import com.telvinor.android.usecase.GetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.GetFeatureUrls_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetSupportType_Factory;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.SetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.SetOrderMode_Factory;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper_Factory;
import com.telvinor.android.util.SystemClock_Factory;
import com.telvinor.support.ContactSupportViewModel_Factory;
import com.telvinor.support.mapper.CustomerSupportUiMapper_Factory;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.DeepLinkHandlerActivity;
import com.telvinor.android.activity.DeepLinkHandlerActivity_MembersInjector;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.LegalInfoActivity_MembersInjector;
import com.telvinor.android.activity.LoyaltyPointsActivity;
import com.telvinor.android.activity.LoyaltyPointsActivity_MembersInjector;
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
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel_Factory;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment_MembersInjector;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl_Factory;
import com.telvinor.android.notification.FirebaseCloudMessagingService;
import com.telvinor.android.notification.FirebaseCloudMessagingService_MembersInjector;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;
import com.telvinor.support.ContactSupportFragment;
import com.telvinor.support.ContactSupportFragment_MembersInjector;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.basket.GetBasketDetails;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.payment.GetCashPaymentOptions;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetAllowance;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.activity.content.aboutrestaurant.info.mapper.HygieneRatingUiMapper;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.country.GetSortedCountries;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder;
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature;
import com.telvinor.android.domain.experiments.usecase.GroceriesMultiColumnExperiment;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.restaurantlist.usecase.IsHighlightGroceriesEnabled;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.menu.GroceryItemDetailsViewModel;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.optimizely.usecase.GroceryCategoryOverviewRank;
import com.telvinor.android.optimizely.usecase.GroceryItemOverviewRank;
import com.telvinor.android.optimizely.usecase.GroceryItemUpperLimit;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled;
import com.telvinor.android.optimizely.usecase.IsGroceryItemDetailEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetPaymentMethod;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.GetUserInfo;
import com.telvinor.android.usecase.HasReachedGroceryItemLimit;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel;
import com.telvinor.android.common.testing.LockableIdlingResource;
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
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest;
import com.telvinor.android.optimizely.usecase.TippingSelectionAbTest;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.tipping.TipDriverInfoViewModel;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiMapper;
import com.telvinor.android.usecase.RegisterUser;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.ResendVerificationEmail;
import com.telvinor.android.usecase.SetBasket;
import com.telvinor.android.usecase.SetDineInBadgeClicked;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails;
import com.telvinor.android.usecase.SetReorderData;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.ShouldShowDineInBadge;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper_Factory;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached_Factory;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen_Factory;
import com.telvinor.android.core.location.GetSelectedLocation_Factory;
import com.telvinor.android.core.payment.ValidateCashComposition_Factory;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel_Factory;
import com.telvinor.android.core.restaurantlist.analytics.FiltersTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.ItemPromotionNameTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantDeliveryCostTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantDeliveryTimeTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantItemListNameTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantPartnerTypeTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.StatusTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList_Factory;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.time.GetServerTime_Factory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory;
import com.telvinor.android.di.modules.orderflow.MenuModule_Companion_ProvideMenuRulesServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment_Factory;
import com.telvinor.android.domain.experiments.usecase.GroceriesMultiColumnExperiment_Factory;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.IsHighlightGroceriesEnabled_Factory;
import com.telvinor.android.menu.MenuViewModel_Factory;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper_Factory;
import com.telvinor.android.optimizely.usecase.GroceryCategoryOverviewRank_Factory;
import com.telvinor.android.optimizely.usecase.GroceryItemOverviewRank_Factory;
import com.telvinor.android.optimizely.usecase.GroceryItemUpperLimit_Factory;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsGroceryItemDetailEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.impressum.ImpressumDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl_Factory;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesMapper_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource_Factory;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.FreeDeliveryFromConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter_Factory;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper_Factory;
import com.telvinor.android.usecase.AddProductToBasket_Factory;
import com.telvinor.android.usecase.GetBasket_Factory;
import com.telvinor.android.usecase.GetImpressum_Factory;
import com.telvinor.android.usecase.GetMenuRules_Factory;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods_Factory;
import com.telvinor.android.usecase.GetReverseGeocodeResult_Factory;
import com.telvinor.android.usecase.HasReachedGroceryItemLimit_Factory;
import com.telvinor.android.usecase.IsProductAgeRestricted_Factory;
import com.telvinor.android.usecase.ReloadInbox_Factory;
import com.telvinor.android.usecase.SetBasket_Factory;
import com.telvinor.android.usecase.SetDineInBadgeClicked_Factory;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails_Factory;
import com.telvinor.android.usecase.ShouldShowDineInBadge_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.info.mapper.HygieneRatingUiMapper_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper_Factory;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel_Factory;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper_Factory;
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper_Factory;
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper_Factory;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper_Factory;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper_Factory;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper_Factory;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator_Factory;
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
import com.telvinor.android.core.placeorder.usecase.PlaceOrder_Factory;
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideHygieneRatingServiceFactory;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor_Factory;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature_Factory;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository_Factory;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository_Factory;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.firebasetoken.datasource.FirebaseTokenValueDataSource_Factory;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository_Factory;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource_Factory;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper_Factory;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.SavedRecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl_Factory;
import com.telvinor.android.usecase.GetAdditivesAllergens_Factory;
import com.telvinor.android.usecase.GetHygieneRating_Factory;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus_Factory;
import com.telvinor.android.usecase.GetUserInfo_Factory;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod_Factory;
import com.telvinor.android.activity.basket.BasketUiMapper_Factory;
import com.telvinor.android.activity.basket.BasketViewModel_Factory;
import com.telvinor.android.activity.content.inbox.InboxHelper_Factory;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage_Factory;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead_Factory;
import com.telvinor.android.checkout.allowance.AllowanceViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper_Factory;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel_Factory;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper_Factory;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper_Factory;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel_Factory;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper_Factory;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference_Factory;
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.SelectAllowance_Factory;
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference_Factory;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel_Factory;
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper_Factory;
import com.telvinor.android.core.basket.GetBasketDetails_Factory;
import com.telvinor.android.core.cart.GetOrderSubtotal_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState_Factory;
import com.telvinor.android.core.createaccount.CreateAccountViewModel_Factory;
import com.telvinor.android.core.dinein.GetDineInMaxDistance_Factory;
import com.telvinor.android.core.favorite.FavoriteViewModel_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails_Factory;
import com.telvinor.android.core.payment.GetCashPaymentOptions_Factory;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes_Factory;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData_Factory;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel_Factory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest_Factory;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent_Factory;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest_Factory;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled_Factory;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper_Factory;
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper_Factory;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel_Factory;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderflowtimeout.OrderFlowTimeoutDataSource_Factory;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl_Factory;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl_Factory;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper_Factory;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper_Factory;
import com.telvinor.android.usecase.ClearCurrentOrder_Factory;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails_Factory;
import com.telvinor.android.usecase.ClearReorderData_Factory;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder_Factory;
import com.telvinor.android.usecase.GetAllowance_Factory;
import com.telvinor.android.usecase.GetCurrentOrder_Factory;
import com.telvinor.android.usecase.GetPaymentMethod_Factory;
import com.telvinor.android.usecase.GetReorderData_Factory;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.GetUserAddresses_Factory;
import com.telvinor.android.usecase.IsLoggedIn_Factory;
import com.telvinor.android.usecase.RegisterUser_Factory;
import com.telvinor.android.usecase.ResendVerificationEmail_Factory;
import com.telvinor.android.usecase.SetReorderData_Factory;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher_Factory;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel_Factory;
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus_Factory;
import com.telvinor.android.di.modules.testing.AppTestingModule_ProvideRestaurantListResourceFactory;
import com.telvinor.android.loyalty.LoyaltyViewModel_Factory;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper_Factory;
import com.telvinor.android.menu.GroceryItemDetailsViewModel_Factory;
import com.telvinor.android.optimizely.usecase.TippingSelectionAbTest_Factory;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper_Factory;
import com.telvinor.android.receipt.ReceiptViewModel_Factory;
import com.telvinor.android.receipt.presentation.ReceiptUiMapper_Factory;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper_Factory;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper_Factory;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.TippingRepository_Factory;
import com.telvinor.android.repositories.tipping.Tipping_Factory;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl_Factory;
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter_Factory;
import com.telvinor.android.tipping.TipDriverInfoViewModel_Factory;
import com.telvinor.android.tipping.TipDriverViewModel_Factory;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiMapper_Factory;
import com.telvinor.android.usecase.GetPaymentMethods_Factory;
import com.telvinor.android.usecase.GetTokenLegacy_Factory;
import com.telvinor.android.usecase.PlaceTipPayment_Factory;
import com.telvinor.orderhistory.HistoryOrderMapper_Factory;
import com.telvinor.orderhistory.OrderHistoryViewModel_Factory;
import com.telvinor.android.LegacyTools;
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
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.activity.ContactFormActivity_MembersInjector;
import com.telvinor.android.activity.MenuCardActivity_MembersInjector;
import com.telvinor.android.activity.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity_MembersInjector;
import com.telvinor.android.activity.content.BaseMenuContent_MembersInjector;
import com.telvinor.android.activity.content.CheckoutOverviewFragment_MembersInjector;
import com.telvinor.android.activity.content.RestaurantFilterFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.activity.content.favorite.FavoriteActivity_MembersInjector;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.LegacyTools_MembersInjector;
import com.telvinor.android.activity.FinishPaymentActivity_MembersInjector;
import com.telvinor.android.activity.ReservePaymentActivity_MembersInjector;
import com.telvinor.android.activity.content.CuisinePopupListFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment_MembersInjector;
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment_MembersInjector;
import com.telvinor.android.activity.dialog.CountrySelectDialog_MembersInjector;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl_MembersInjector;
import com.telvinor.android.activity.sidebar.CreateAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity_MembersInjector;
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment_MembersInjector;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.requests.XMLRequestHelper_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity_MembersInjector;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl_MembersInjector;
import com.telvinor.android.checkout.cta.ui.CheckoutCtaFragment_MembersInjector;
import com.telvinor.android.menu.GroceryItemDetailsFragment_MembersInjector;
import dagger.internal.Preconditions;






/**
 * Holds one javax.inject.Provider per binding instead of the objects themselves, so nothing is
 * built until get() is called. Every field is private, non-final and has no initializer, so each
 * one stays null until assigned, and calling get() on an unassigned field throws
 * NullPointerException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application object is wrapped in a Provider like every other dependency, so code here only
   * reaches it through get().
   */
  private Provider<TakeawayApplication> applicationProvider;

  private Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  /**
   * Firebase Analytics, Google sign-in, the Facebook logger and callback manager, and Adjust are
   * SDK types from outside the app's packages. Their fields are typed by those SDK classes, so
   * upgrading an SDK that renames or moves a class changes these declarations.
   */
  private Provider<FirebaseAnalytics> provideFirebaseInstanceProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private Provider<AdjustInstance> provideAdjustInstanceProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<TagManager> provideTagManagerProvider;

  private Provider<GTMContainer> gTMContainerProvider;

  /**
   * This field and the GTMContainerService field below are separate Provider objects of different
   * declared types. Reassigning one does not change what the other returns.
   */
  private Provider<GTMContainerServiceImpl> gTMContainerServiceImplProvider;

  private Provider<GTMContainerService> bindGTMContainerServiceProvider;

  private Provider<GoogleTrackerImpl> googleTrackerImplProvider;

  private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;

  private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

  private Provider<BasketRepositoryImpl> basketRepositoryImplProvider;

  /**
   * Keys and values here are both plain Strings. A lookup therefore depends only on string
   * equality, not on any payment type.
   */
  private Provider<KeyValueMemoryDataSource<String, String>> bindSelectedSubPaymentMemoryDataSourceProvider;

  private Provider<BasketRepository> bindBasketRepositoryProvider;

  private Provider<BackupManager> provideBackupManagerProvider;

  private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<RequestHelper> requestHelperProvider;

  private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<TrackingManagerImpl> trackingManagerImplProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  private Provider<SelectedLocationRepositoryImpl> selectedLocationRepositoryImplProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  private Provider<ServerTimeRepositoryImpl> serverTimeRepositoryImplProvider;

  private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

  private Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  private Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider;

  private Provider<UserInfoRemoteDataSource> provideRemoteUserInfoDataSourceProvider;

  private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  /**
   * The key type is a nested class of VoucherRepositoryImpl. Renaming or moving that class, or
   * making it non-nested, changes this field's declared type.
   */
  private Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>>
      bindSelectedVoucherDataSourceProvider;

  /**
   * Written fully qualified because the simple name ValueMemoryDataSource is already taken by the
   * imported com.telvinor.android.data.generic type used for the iDEAL banks field. The two are
   * distinct types and cannot stand in for each other.
   */
  private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<ReorderData>>
      bindReorderDataMemoryDataSourceProvider;

  private Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider;

  private Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

  private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

  private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

  private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

  private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

  private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

  private Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider;

  private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private Provider<AddressFormatter> provideAddressFormatterProvider;

  private Provider<CheckoutFormDetailsChangeUseCaseImpl> checkoutFormDetailsChangeUseCaseImplProvider;

  private Provider<CheckoutFormDetailsChangeUseCase> bindCheckoutFormDetailsChangeUseCaseProvider;

  private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

  /**
   * This is the imported data.generic ValueMemoryDataSource, not the repositories.generic one used
   * for reorder data.
   */
  private Provider<ValueMemoryDataSource<IdealBanksDataModel>> bindIdealBanksMemoryDataSourceProvider;

  /**
   * Entries are keyed by PaymentMethodsDataParameters and hold PaymentMethodsDataModel values. The
   * generic arguments must match exactly for anything expecting this memory source.
   */
  private Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>>
      bindPaymentsInMemoryDataSourceProvider;

  private Provider<LocalPaymentMethodsDataSource> bindLocalPaymentMethodDataSourceProvider;

  private Provider<SelectedPaymentMethodIdDataSource> selectedPaymentLocalDataSourceProvider;

  /**
   * The Adjust, Firebase and Google mappers all take AnalyticsParams and differ only in their
   * output type argument. That type argument is the only thing telling these three fields apart,
   * so it must stay exact.
   */
  private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> bindFirebaseAnalyticsMapperProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> bindGoogleAnalyticsMapperProvider;

  /**
   * The Adjust tracker keeps both an implementation-typed and an interface-typed field, as the
   * Firebase, Google and Leanplum trackers do. These are separate fields of different declared
   * types.
   */
  private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

  private Provider<AdjustTracker> bindAdjustTrackerProvider;

  private Provider<FacebookTracker> bindFacebookTrackerProvider;

  private Provider<FirebaseTracker> bindFirebaseTrackerProvider;

  private Provider<GoogleTracker> bindGoogleTrackerProvider;

  /**
   * The output type is the concrete java.util.HashMap<String, Object>, not Map. This is the only
   * use of the HashMap import, so removing that import breaks this declaration.
   */
  private Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>>
      bindLeanplumAnalyticsMapperProvider;

  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  private Provider<LeanplumTrackerImpl> leanplumTrackerImplProvider;

  private Provider<LeanplumTracker> bindLeanplumTrackerProvider;

  private Provider<AnalyticsProxy> analyticsProxyProvider;

  private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

  private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

  private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

  private Provider<SelectItemAnalyticsRepository> bindSelectItemAnalyticsRepositoryProvider;

  /**
   * The feature flag memory source, remote feature and experiment managers, Optimizely source and
   * feature toggle repository are held as separate fields with separate types.
   */
  private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

  private Provider<RemoteExperimentManager> remoteExperimentManagerProvider;

  private Provider<OptimizelySource> optimizelySourceProvider;

  private Provider<FeatureToggleRepository> bindFeatureToggleManagerProvider;

  private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

  private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

  private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

  private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

  private Provider<NewsletterSubscriptionLocalDataSource>
      newsletterSubscriptionLocalDataSourceProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

  private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

  private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

  /**
   * Written fully qualified because the simple name PersonalDetailsRepository refers to the
   * imported domain interface used by the next field. The checkout repositories type and the
   * domain type are different classes.
   */
  private Provider<com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository>
      personalDetailsRepositoryProvider;

  /**
   * This is the imported domain PersonalDetailsRepository, not the checkout one declared above.
   */
  private Provider<PersonalDetailsRepository> bindPersonalDetailsDomainRepositoryProvider;

  /**
   * Fully qualified for the same reason as the personal details field: the simple name
   * UserRepository is bound by the import to the domain type used on the next line.
   */
  private Provider<com.telvinor.android.repositories.user.UserRepository> bindUserRepositoryProvider;

  /**
   * This is the imported com.telvinor.android.domain.user.repository.UserRepository.
   */
  private Provider<UserRepository> bindUserDomainRepositoryProvider;

  private Provider<ResendVerificationEmailDataSource> resendVerificationEmailDataSourceProvider;

  private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

  private Provider<DismissedPromotionsLocalDataSource> dismissedPromotionsLocalDataSourceProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource>
      dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  /**
   * The token repository keeps both an implementation-typed field and a domain-interface-typed
   * field. These are independent fields.
   */
  private Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

  private Provider<TokenRepository> bindTokenRepositoryProvider;

  private Provider<JwtDataSource> jwtRemoteDataSourceProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

  private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  private Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

  private Provider<com.telvinor.android.domain.search.repository.SearchRepository> searchRepositoryProvider;

  /**
   * ApplicationDatabase, TakeawayDatabase, FavoriteDatabase and LocationHistoryDatabase are four
   * distinct types, each with its own Provider field. Swapping one for another does not compile.
   */
  private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

  private Provider<TakeawayDatabase> providesCacheDatabaseProvider;

  private Provider<FavoriteDatabase> providesFavoriteDatabaseProvider;

  private Provider<LocationHistoryDatabase> providesLocationHistoryDatabaseProvider;

  /**
   * The two DAO providers are typed separately from the database providers above. Obtaining a DAO
   * goes through its own get(), not through a database field.
   */
  private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

  private Provider<OrderDataDao> provideOrderDataDaoProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  /**
   * CoroutineContextProvider is itself wrapped in a javax.inject.Provider. Callers reach it
   * through get() first and then use the CoroutineContextProvider that returns.
   */
  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  /**
   * Wires the app object graph. The private factory methods build a fresh object on every call.
   * Anything shared across calls comes through one of the Provider fields.
   */
  private final TakeawayConfiguration takeawayConfiguration;

  private final AddressFormattingModule addressFormattingModule;

  private final Dataset dataset;

  private final DaggerAppComponent appComponent = this;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<UserLocationProvider> userLocationProvider;

  private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

  private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

  /**
   * Private, so instances come only through builder(). Every parameter is kept or passed on as
   * given.
   */
  private DaggerAppComponent(AddressFormattingModule addressFormattingModuleParam,
      BffComponent bffComponentParam, LocalComponent localComponentParam,
      CityMealComponent cityMealComponentParam, TakeawayApplication takeawayAppParam,
      TakeawayConfiguration takeawayConfigurationParam, Dataset datasetParam) {
    // Stored because requestHelper() reads the configuration directly rather than through a
    // provider.
    this.takeawayConfiguration = takeawayConfigurationParam;
    this.addressFormattingModule = addressFormattingModuleParam;
    this.dataset = datasetParam;
    // Both initialize steps must finish before any factory method runs. Those methods call get()
    // on Provider fields that stay null until they are assigned.
    initialize(addressFormattingModuleParam, bffComponentParam, localComponentParam, cityMealComponentParam, takeawayAppParam, takeawayConfigurationParam, datasetParam);
    initialize2(addressFormattingModuleParam, bffComponentParam, localComponentParam, cityMealComponentParam, takeawayAppParam, takeawayConfigurationParam, datasetParam);

  }

  /**
   * The only public way to create this component.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * A new repository and mapper on every call. The database instance is shared only as far as its
   * provider reuses it.
   */
  private FavoriteRepositoryImpl favoriteRepositoryImpl() {
    return new FavoriteRepositoryImpl(providesFavoriteDatabaseProvider.get(), new FavoriteLocalMapper());
  }

  private RemoteExperimentManager remoteExperimentManager() {
    // ExperimentDataSource is created per call, so no state in it survives between managers.
    return new RemoteExperimentManager(optimizelySourceProvider.get(), new ExperimentDataSource(), bindTrackingManagerProvider.get(), provideAnalyticsTitleManagerProvider.get());
  }

  private SetOrderModeAndOrderFlow setOrderModeAndOrderFlow() {
    return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepositoryImplProvider.get());
  }

  private RequestHelper requestHelper() {
    return new RequestHelper(takeawayConfiguration, languageRepositoryImplProvider.get());
  }

  private AuthenticationDataSource authenticationDataSource() {
    // Builds a new RequestHelper each time, so every data source gets its own helper.
    return new AuthenticationDataSource(requestHelper());
  }

  private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
    // The Facebook login manager comes from a static factory call, not a Provider field, so this
    // component keeps no reference to it.
    return new AuthenticationRepositoryImpl(authenticationDataSource(), provideGoogleSignInClientProvider.get(), AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.provideFacebookLoginManager());
  }

  private com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository personalDetailsRepository() {
    // Each repository gets its own new local data source.
    return new com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository(new PersonalDetailsLocalDataSource());
  }

  private TrackingRestaurantRepository trackingRestaurantRepository() {
    // The memory data source is shared only as far as its provider reuses one instance.
    return new TrackingRestaurantRepository(trackingRestaurantMemoryDataSourceProvider.get());
  }

  /**
   * Component that wires the app's object graph as a set of Provider fields. The raw Provider casts
   * below bind an implementation provider to the interface type of its field, and the unchecked and
   * rawtypes suppression covers those conversions. Scoping follows Dagger's rules: a DoubleCheck
   * wrapper builds its value once, lazily and thread-safely; a SingleCheck wrapper caches the first
   * value but may build more than one under concurrent first access; an unwrapped factory builds a
   * new object on every get.
   */

  // Fields named bind... expose an interface view of the matching ...Impl provider. Consumers
  // should take the bind... field so they get its scoping instead of a fresh object from the bare
  // factory.

  // Assigns every provider in dependency order. Each factory captures the Provider objects passed
  // to it at creation, so a field must be assigned before any line that passes it on. If a line
  // moves above its dependencies, the dependent factory holds null and fails on its first get.
  private void initialize(final AddressFormattingModule addressFormattingModuleParam,
      final BffComponent bffComponentParam, final LocalComponent localComponentParam,
      final CityMealComponent cityMealComponentParam, final TakeawayApplication applicationParam,
      final TakeawayConfiguration takeawayConfigurationParam, final Dataset dataset) {
    // Must come first: the configuration is passed to several factories below. Dagger's
    // InstanceFactory rejects a null instance, so a missing configuration fails here when the
    // component is built, not at first use. Every get returns the same object.
    this.takeawayConfigurationProvider = InstanceFactory.create(takeawayConfigurationParam);
    this.serverTimeRepositoryImplProvider = ServerTimeRepositoryImpl_Factory.create(ClientTimeProvider_Factory.create());
    // One ServerTimeRepository for the whole graph. FastlyRequestHelper gets this shared instance,
    // not the unscoped Impl factory, so all requests see the same server time state.
    this.bindServerTimeRepositoryProvider = DoubleCheck.provider((Provider) serverTimeRepositoryImplProvider);
    // The inner assignment stores fastlyRequestHelperProvider and passes it on in one step.
    // Neither provider is scoped, so each get of the config remote data source builds a new
    // FastlyRequestHelper.
    this.configRemoteDataSourceProvider = ConfigRemoteDataSource_Factory.create(fastlyRequestHelperProvider = FastlyRequestHelper_Factory.create(takeawayConfigurationProvider, bindServerTimeRepositoryProvider));
    // Has to precede every factory that takes the application. The cache database factory on the
    // next line is the first of these.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Unscoped, so each get goes back to StorageModule's factory. In the shown graph it is only
    // reached through the double-checked country repository, so it is asked once on that path.
    this.providesCacheDatabaseProvider = StorageModule_Companion_ProvidesCacheDatabaseFactory.create(applicationProvider);
    // Country repository is a single instance shared by ConfigRepositoryImpl, TrackingManagerImpl
    // and OptimizelySource, so all three read the same country state.
    this.countryRepositoryImplProvider = DoubleCheck.provider(CountryRepositoryImpl_Factory.create(configRemoteDataSourceProvider, providesCacheDatabaseProvider, takeawayConfigurationProvider));
    // Adjust, tag manager, Firebase and app events logger instances are cached after the first
    // get. SingleCheck does not stop a second build if two threads ask at once.
    this.provideAdjustInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAdjustInstanceFactory.create());
    this.bindsAdjustAnalyticsMapperProvider = SingleCheck.provider((Provider) AdjustAnalyticsMapper_Factory.create());
    this.adjustTrackerImplProvider = AdjustTrackerImpl_Factory.create((Provider) applicationProvider, provideAdjustInstanceProvider, bindsAdjustAnalyticsMapperProvider);
    // Each tracker follows the same pattern: an unscoped Impl factory wrapped once in SingleCheck.
    // Only the bind... field should be handed to consumers.
    this.bindAdjustTrackerProvider = SingleCheck.provider((Provider) adjustTrackerImplProvider);
    this.provideTagManagerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideTagManagerFactory.create((Provider) applicationProvider));
    this.gTMContainerProvider = GTMContainer_Factory.create((Provider) applicationProvider);
    // GTMContainerServiceImpl gets the cached tag manager but an unscoped GTMContainer factory, so
    // each new service builds its own container.
    this.gTMContainerServiceImplProvider = GTMContainerServiceImpl_Factory.create(provideTagManagerProvider, gTMContainerProvider);
    this.bindGTMContainerServiceProvider = SingleCheck.provider((Provider) gTMContainerServiceImplProvider);
    this.bindGoogleAnalyticsMapperProvider = SingleCheck.provider((Provider) GoogleAnalyticsMapper_Factory.create());
    this.googleTrackerImplProvider = GoogleTrackerImpl_Factory.create((Provider) applicationProvider, bindGTMContainerServiceProvider, bindGoogleAnalyticsMapperProvider);
    this.bindGoogleTrackerProvider = SingleCheck.provider((Provider) googleTrackerImplProvider);
    this.provideFirebaseInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory.create((Provider) applicationProvider));
    this.bindFirebaseAnalyticsMapperProvider = SingleCheck.provider((Provider) FirebaseAnalyticsMapper_Factory.create());
    this.firebaseTrackerImplProvider = FirebaseTrackerImpl_Factory.create((Provider) applicationProvider, provideFirebaseInstanceProvider, bindFirebaseAnalyticsMapperProvider);
    this.bindFirebaseTrackerProvider = SingleCheck.provider((Provider) firebaseTrackerImplProvider);
    this.bindLeanplumAnalyticsMapperProvider = SingleCheck.provider((Provider) LeanplumAnalyticsMapper_Factory.create());
    this.leanplumTrackerImplProvider = LeanplumTrackerImpl_Factory.create((Provider) applicationProvider, bindLeanplumAnalyticsMapperProvider);
    this.bindLeanplumTrackerProvider = SingleCheck.provider((Provider) leanplumTrackerImplProvider);
    // AnalyticsProxy itself is unscoped, so each get makes a new proxy. The four trackers it wraps
    // are the cached instances, so all proxies forward to the same tracker objects.
    this.analyticsProxyProvider = AnalyticsProxy_Factory.create(bindAdjustTrackerProvider, bindGoogleTrackerProvider, bindFirebaseTrackerProvider, bindLeanplumTrackerProvider);
    this.provideAppEventsLoggerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory.create((Provider) applicationProvider));
    this.facebookTrackerImplProvider = FacebookTrackerImpl_Factory.create(provideAppEventsLoggerProvider);
    this.bindFacebookTrackerProvider = SingleCheck.provider((Provider) facebookTrackerImplProvider);
    // The inner assignment also stores the coroutine context provider, a single instance, so the
    // user repository and anything later using that field share one context provider.
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideCoroutineContextProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCoroutineContextProviderFactory.create()));
    // bindUserDomainRepositoryProvider further down wraps the same unscoped
    // userRepositoryImplProvider in its own DoubleCheck. The data-layer and domain UserRepository
    // bindings therefore hold two separate instances.
    this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    this.languageRepositoryImplProvider = DoubleCheck.provider(LanguageRepositoryImpl_Factory.create((Provider) applicationProvider));
    // Must follow the language and country repositories it captures. The raw cast narrows the
    // country Impl provider to the type the factory expects.
    this.configRepositoryImplProvider = ConfigRepositoryImpl_Factory.create(languageRepositoryImplProvider, (Provider) countryRepositoryImplProvider);
    this.bindConfigRepositoryProvider = DoubleCheck.provider((Provider) configRepositoryImplProvider);
    this.provideBackupManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBackupManagerFactory.create((Provider) applicationProvider));
    // Needs bindConfigRepositoryProvider from the line above. Taking the scoped binding gives
    // ClientIdsRepositoryImpl the one shared config repository.
    this.clientIdsRepositoryImplProvider = ClientIdsRepositoryImpl_Factory.create(bindConfigRepositoryProvider, provideBackupManagerProvider);
    this.bindClientIdsRepositoryProvider = DoubleCheck.provider((Provider) clientIdsRepositoryImplProvider);
    this.prefillAddressLocalDataSourceProvider = DoubleCheck.provider(PrefillAddressLocalDataSource_Factory.create());
    this.selectedLocationLocalDataSourceProvider = DoubleCheck.provider(SelectedLocationLocalDataSource_Factory.create());
    // The prefill and selected location sources are single instances. The same selected location
    // source is later given to SelectedLocationRepositoryImpl, so tracking and the location
    // repository read the same data.
    this.trackingAddressRepositoryProvider = TrackingAddressRepository_Factory.create(prefillAddressLocalDataSourceProvider, selectedLocationLocalDataSourceProvider);
    this.trackingRestaurantMemoryDataSourceProvider = DoubleCheck.provider(TrackingRestaurantMemoryDataSource_Factory.create());
    this.trackingRestaurantRepositoryProvider = TrackingRestaurantRepository_Factory.create(trackingRestaurantMemoryDataSourceProvider);
    this.provideAnalyticsTitleManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory.create());
    // TrackingManagerImpl takes ten dependencies, all assigned above. The factory itself is
    // unscoped.
    this.trackingManagerImplProvider = TrackingManagerImpl_Factory.create(analyticsProxyProvider, bindFacebookTrackerProvider, takeawayConfigurationProvider, (Provider) countryRepositoryImplProvider, bindUserRepositoryProvider, bindClientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, SelectItemMapper_Factory.create(), provideAnalyticsTitleManagerProvider);
    // Each SingleCheck wrapper of trackingManagerImplProvider calls the unscoped factory for its
    // own first value. Common, search and assistant analytics, the TrackingManager binding and
    // select-item analytics can each end up with a distinct TrackingManagerImpl rather than one
    // shared object.
    this.bindCommonAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    this.bindSearchAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    this.bindAssistantAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    // One order mode repository, shared by GetOrderMode and SetOrderModeAndOrderFlow, so a mode
    // set through one is seen by the other.
    this.orderModeAndOrderFlowRepositoryImplProvider = DoubleCheck.provider(OrderModeAndOrderFlowRepositoryImpl_Factory.create(OrderModeMapper_Factory.create()));
    this.bindUserFlagRepositoryProvider = DoubleCheck.provider((Provider) UserFlagsRepositoryImpl_Factory.create());
    this.getOrderModeProvider = SingleCheck.provider(GetOrderMode_Factory.create((Provider) orderModeAndOrderFlowRepositoryImplProvider));
    // A single OptimizelySource, shared by RemoteFeatureManager and RemoteExperimentManager.
    this.optimizelySourceProvider = DoubleCheck.provider(OptimizelySource_Factory.create((Provider) applicationProvider, (Provider) countryRepositoryImplProvider, takeawayConfigurationProvider));
    this.bindTrackingManagerProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    // Gets a new FeatureAccessedMemoryDataSource factory. The manager is unscoped, but the
    // FeatureToggleRepository binding below caches one manager.
    this.remoteFeatureManagerProvider = RemoteFeatureManager_Factory.create((Provider) optimizelySourceProvider, FeatureAccessedMemoryDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
    this.bindFeatureToggleManagerProvider = SingleCheck.provider((Provider) remoteFeatureManagerProvider);
    this.personalDetailsRepositoryProvider = PersonalDetailsRepository_Factory.create(PersonalDetailsLocalDataSource_Factory.create());
    this.bindPersonalDetailsDomainRepositoryProvider = SingleCheck.provider((Provider) personalDetailsRepositoryProvider);
    this.provideNotificationHelperProvider = DoubleCheck.provider(NotificationModule_Companion_ProvideNotificationHelperFactory.create());
    this.providesApplicationDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesApplicationDatabaseFactory.create((Provider) applicationProvider));
    // The DAO comes from the single application database, so it is only ever opened once through
    // this path.
    this.provideOrderDataDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvideOrderDataDaoFactory.create(providesApplicationDatabaseProvider));
    // This provider and those at 326, 329 and 331 wrap the LocalComponent, BffComponent and
    // CityMealComponent instances passed to initialize. Each of those components must be non-null
    // before any of these is asked.
    this.selectedPaymentLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_selectedPaymentLocalDataSource(localComponentParam);
    this.jwtRemoteDataSourceProvider = new com_telvinor_android_bff_di_BffComponent_jwtRemoteDataSource(bffComponentParam);
    // TokenRepositoryImpl is unscoped. Consumers share one instance only through
    // bindTokenRepositoryProvider, and that sharing rests on SingleCheck caching.
    this.tokenRepositoryImplProvider = TokenRepositoryImpl_Factory.create(jwtRemoteDataSourceProvider, TokenDataMapper_Factory.create());
    this.bindTokenRepositoryProvider = SingleCheck.provider((Provider) tokenRepositoryImplProvider);
    this.paymentsRemoteDataSourceProvider = new com_telvinor_android_bff_di_BffComponent_paymentsRemoteDataSource(bffComponentParam);
    // Payment methods, iDEAL banks, local payment methods and selected sub-payment stores are each
    // a single instance. Without the DoubleCheck each consumer would get a separate, empty memory
    // store.
    this.bindPaymentsInMemoryDataSourceProvider = DoubleCheck.provider((Provider) PaymentMethodsMemoryDataSource_Factory.create());
    this.idealBanksRemoteDataSourceProvider = new com_telvinor_citymeal_di_CityMealComponent_idealBanksRemoteDataSource(cityMealComponentParam);
    this.bindIdealBanksMemoryDataSourceProvider = DoubleCheck.provider((Provider) IdealBanksMemoryDataSource_Factory.create());
    this.bindLocalPaymentMethodDataSourceProvider = DoubleCheck.provider((Provider) LocalPaymentMethodsDataSourceImpl_Factory.create());
    this.bindSelectedSubPaymentMemoryDataSourceProvider = DoubleCheck.provider((Provider) SelectedSubPaymentMemoryDataSource_Factory.create());
    this.bindAnalyticsScreenNameManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory.create());
    // Another separate SingleCheck over the unscoped tracking manager factory; see the note at the
    // common analytics binding.
    this.bindSelectItemAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    this.providesLocationHistoryDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory.create((Provider) applicationProvider));
    this.providesFavoriteDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesFavoriteDatabaseFactory.create((Provider) applicationProvider));
    // Unscoped. Each get builds a new repository, but every one of them uses the single favorite
    // database.
    this.favoriteRepositoryImplProvider = FavoriteRepositoryImpl_Factory.create(providesFavoriteDatabaseProvider, FavoriteLocalMapper_Factory.create());
    this.dynamicDeliveryDetailsMemoryDataSourceProvider = DoubleCheck.provider(DynamicDeliveryDetailsMemoryDataSource_Factory.create());
    this.featureFlagMemorySourceProvider = DoubleCheck.provider(FeatureFlagMemorySource_Factory.create());
    this.userLocationProvider = DoubleCheck.provider(UserLocationProvider_Factory.create((Provider) applicationProvider));
    this.setOrderModeAndOrderFlowProvider = SetOrderModeAndOrderFlow_Factory.create((Provider) orderModeAndOrderFlowRepositoryImplProvider);
    this.provideLeanplumHelperProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLeanplumHelperFactory.create());
    // BasketRepositoryImpl is unscoped, but the DoubleCheck binding below makes the basket one
    // shared instance. Consumers must take bindBasketRepositoryProvider, or they get an empty
    // basket of their own.
    this.basketRepositoryImplProvider = BasketRepositoryImpl_Factory.create(BasketDataSource_Factory.create());
    this.bindBasketRepositoryProvider = DoubleCheck.provider((Provider) basketRepositoryImplProvider);
    // Shares the OptimizelySource, tracking manager binding and title manager with
    // RemoteFeatureManager. It builds a new ExperimentDataSource factory.
    this.remoteExperimentManagerProvider = RemoteExperimentManager_Factory.create((Provider) optimizelySourceProvider, ExperimentDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
    this.restaurantLocalDataSourceProvider = DoubleCheck.provider(RestaurantLocalDataSource_Factory.create());
    this.selectedLocationRepositoryImplProvider = SelectedLocationRepositoryImpl_Factory.create(selectedLocationLocalDataSourceProvider);
    // Wraps the location repository whose local source is the same single instance used by
    // tracking.
    this.bindSelectedLocationRepositoryProvider = DoubleCheck.provider((Provider) selectedLocationRepositoryImplProvider);
    // Separate DoubleCheck over userRepositoryImplProvider; see the note at
    // bindUserRepositoryProvider.
    this.bindUserDomainRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    this.deliveryAreaMemoryDataSourceProvider = DoubleCheck.provider(DeliveryAreaMemoryDataSource_Factory.create());
    // RequestHelper is unscoped, so the authentication source, the user info source and the legal
    // URLs source each get their own RequestHelper.
    this.requestHelperProvider = RequestHelper_Factory.create(takeawayConfigurationProvider, (Provider) languageRepositoryImplProvider);
    this.authenticationDataSourceProvider = AuthenticationDataSource_Factory.create(requestHelperProvider);
    // The remote user info source is a single instance, so it is built with one RequestHelper and
    // keeps it.
    this.provideRemoteUserInfoDataSourceProvider = DoubleCheck.provider(UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory.create(requestHelperProvider, UserAddressMapper_Factory.create()));
    this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create(provideRemoteUserInfoDataSourceProvider);
    this.bindUserInfoRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
    // Voucher selection, checkout order time and checkout form mode stores are single instances,
    // so the values they hold outlive any one screen.
    this.bindSelectedVoucherDataSourceProvider = DoubleCheck.provider((Provider) SelectedVoucherLocalKeyValueDataSource_Factory.create());
    this.checkoutOrderTimeLocalDataSourceProvider = DoubleCheck.provider(CheckoutOrderTimeLocalDataSource_Factory.create());
    this.provideCheckoutFormModeMemoryDataSourceProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory.create());
    // The inner assignment stores the legal URLs remote source while passing it to the repository
    // factory. The local source gets a new factory.
    this.legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(requestHelperProvider), LegalUrlsLocalDataSource_Factory.create());
    // The legal URLs repository is cached by SingleCheck. Under concurrent first access more than
    // one instance may be built.
    this.bindDomainLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) legalUrlsRepositoryImplProvider);
  }

  /**
   * Raw Provider casts in this class, such as the ones in initialize2, rely on these suppressions to
   * compile without unchecked warnings.
   */

  // Type argument ReorderData must match the type that ReorderDataMemoryDataSource_Factory
  // supplies, or the assignment in initialize2 will not compile.

  // Fully qualified because the imported UserRepository is a different, domain-level type with the
  // same simple name.

  // Fully qualified for the same clash, with the imported domain PersonalDetailsRepository.

  // Final, and returned as-is by provideTakeawayConfiguration, so every caller sees the same
  // instance.

  // Handed to subcomponent builders so that they resolve parent bindings through this component's
  // providers.

  // Each factory below captures the Provider object it is given when it is created, not the field.
  // A field that is still null at that moment stays null inside the factory and fails on the first
  // get(). So every provider is assigned before anything that takes it.
  // authenticationDataSourceProvider, requestHelperProvider, providesApplicationDatabaseProvider,
  // applicationProvider, bindSelectedLocationRepositoryProvider,
  // personalDetailsRepositoryProvider, countryRepositoryImplProvider and
  // bindUserRepositoryProvider are read here but not assigned, so they must already be set before
  // this method runs.
  private void initialize2(final AddressFormattingModule addressFormattingModuleParam,
      final BffComponent bffComponentParam, final LocalComponent localComponentParam,
      final CityMealComponent cityMealComponentParam, final TakeawayApplication applicationParam,
      final TakeawayConfiguration takeawayConfigurationParam, final Dataset datasetParam) {
    // DoubleCheck uses locking to make sure one instance is built and then reused for the life of
    // this component. The raw cast lets the application provider be passed where the factory
    // declares a different Provider type.
    this.provideGoogleSignInClientProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideGoogleSignInClientFactory.create((Provider) applicationProvider));
    // No scoping wrapper here, so every get() on this provider builds a new
    // AuthenticationRepositoryImpl. The login manager factory is also passed unwrapped, with no
    // caching added at this level.
    this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(authenticationDataSourceProvider, provideGoogleSignInClientProvider, AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.create());
    // Scoped so every consumer shares one in-memory store. Without DoubleCheck, each get() would
    // return a new instance and dismissed state would not be shared.
    this.dismissedPromotionsKeyValueMemoryDataSourceProvider = DoubleCheck.provider(DismissedPromotionsKeyValueMemoryDataSource_Factory.create());
    // Adapts localComponentParam as a provider. No wrapper is added, so any caching is whatever
    // LocalComponent itself applies.
    this.dismissedPromotionsLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_dismissedPromotionsLocalDataSource(localComponentParam);
    this.recentSearchLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource(localComponentParam);
    this.searchRepositoryProvider = SingleCheck.provider((Provider) () -> new com.telvinor.android.data.search.repository.SearchRepositoryImpl(bffComponentParam.searchRemoteDataSource()));
    this.dineInOrderDetailsRepositoryImplProvider = DoubleCheck.provider(DineInOrderDetailsRepositoryImpl_Factory.create());
    // The DAO is obtained from the database provider once and then reused. It depends on
    // providesApplicationDatabaseProvider already being assigned.
    this.providesDineInOrderDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesDineInOrderDaoFactory.create(providesApplicationDatabaseProvider));
    this.newsletterSubscriptionLocalDataSourceProvider = DoubleCheck.provider(NewsletterSubscriptionLocalDataSource_Factory.create());
    this.newsletterOptInLocalDataSourceProvider = DoubleCheck.provider(NewsletterOptInLocalDataSource_Factory.create());
    this.deepLinkDataSourceProvider = DoubleCheck.provider(DeepLinkDataSource_Factory.create());
    this.userRegistrationDataSourceProvider = UserRegistrationDataSource_Factory.create(requestHelperProvider);
    this.userRegistrationRepositoryImplProvider = UserRegistrationRepositoryImpl_Factory.create(userRegistrationDataSourceProvider);
    this.resendVerificationEmailDataSourceProvider = ResendVerificationEmailDataSource_Factory.create(requestHelperProvider);
    this.resendVerificationEmailRepositoryImplProvider = ResendVerificationEmailRepositoryImpl_Factory.create(resendVerificationEmailDataSourceProvider);
    // Unscoped: each get() builds a new data source over the same database provider, and each
    // DeliveryAddressRepository built below gets its own.
    this.deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(providesApplicationDatabaseProvider);
    this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider);
    // SingleCheck rather than DoubleCheck: under a concurrent first access more than one instance
    // may be created before one is kept.
    this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(providesApplicationDatabaseProvider));
    // DeliveryNoteMemoryDataSource_Factory.create() is passed unwrapped, so this component adds no
    // caching of its own for the memory data source.
    this.deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), provideDeliveryNoteLocalDataSourceProvider);
    // SingleCheck caches the first value without locking. Two threads racing on the first get()
    // may each build a DeliveryNoteRepositoryImpl, and after that one cached value is returned.
    // deliveryNoteRepositoryImplProvider itself stays uncached.
    this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) deliveryNoteRepositoryImplProvider);
    // Reads from addressFormattingModuleParam. That module instance must be the one passed to this
    // component.
    this.provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(addressFormattingModuleParam));
    this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
    // Argument order must match the factory's create signature, because the parameters are
    // positional. The raw cast passes the Impl-typed country provider where a provider of its
    // interface is expected. PersonalDetailsMapper_Factory.create() is not wrapped, so no caching
    // is added for it here.
    this.checkoutFormDetailsChangeUseCaseImplProvider = CheckoutFormDetailsChangeUseCaseImpl_Factory.create(deliveryAddressRepositoryProvider, bindSelectedLocationRepositoryProvider, personalDetailsRepositoryProvider, (Provider) countryRepositoryImplProvider, bindUserRepositoryProvider, bindDeliveryNoteRepositoryProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressMapperProvider);
    // Only the interface binding is cached. checkoutFormDetailsChangeUseCaseImplProvider still
    // builds a fresh instance on every get(), so anything injected with the Impl type directly
    // gets its own copy rather than the shared one.
    this.bindCheckoutFormDetailsChangeUseCaseProvider = DoubleCheck.provider((Provider) checkoutFormDetailsChangeUseCaseImplProvider);
    // Scoped for the same reason: reorder data held in memory must be the same instance for all
    // readers within this component.
    this.bindReorderDataMemoryDataSourceProvider = DoubleCheck.provider(ReorderDataMemoryDataSource_Factory.create());
    this.chatSessionLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_chatSessionLocalDataSource(localComponentParam);
    this.provideFacebookCallbackManagerProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory.create());
  }

  @Override
  public CountryRepository provideCountryRepository() {
    // The Impl provider is returned through the CountryRepository interface. Scoping is whatever
    // countryRepositoryImplProvider was built with.
    return countryRepositoryImplProvider.get();
  }

  @Override
  public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
    return bindCommonAnalyticsRepositoryProvider.get();
  }

  @Override
  public SearchAnalyticsRepository provideSearchAnalyticsRepository() {
    return bindSearchAnalyticsRepositoryProvider.get();
  }

  @Override
  public com.telvinor.android.domain.search.repository.SearchRepository provideSearchRepository() {
    return searchRepositoryProvider.get();
  }

  @Override
  public RecentSearchRepository provideRecentSearchRepository() {
    return RecentSearchRepositoryImpl_Factory.newInstance(recentSearchLocalDataSourceProvider.get(), RecentSearchDataMapper_Factory.newInstance());
  }

  @Override
  public AssistantAnalyticsRepository provideAssistantAnalyticsRepository() {
    return bindAssistantAnalyticsRepositoryProvider.get();
  }

  @Override
  public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository() {
    return orderModeAndOrderFlowRepositoryImplProvider.get();
  }

  @Override
  public com.telvinor.android.domain.language.repository.LanguageRepository provideLanguageRepository() {
    return languageRepositoryImplProvider.get();
  }

  @Override
  public SelectedLocationRepository provideSelectedLocationRepository() {
    return bindSelectedLocationRepositoryProvider.get();
  }

  @Override
  public UserRepository provideUserRepository() {
    return bindUserDomainRepositoryProvider.get();
  }

  @Override
  public LegalUrlsRepository provideLegalUrlsRepository() {
    return bindDomainLegalUrlsRepositoryProvider.get();
  }

  @Override
  public FeatureToggleRepository provideFeatureToggleManager() {
    return bindFeatureToggleManagerProvider.get();
  }

  @Override
  public PersonalDetailsRepository providePersonalDetailsRepository() {
    return bindPersonalDetailsDomainRepositoryProvider.get();
  }

  @Override
  public FavoriteRepository provideFavoriteRepository() {
    // Goes through a helper method instead of a provider field, so no Provider caching applies
    // here.
    return favoriteRepositoryImpl();
  }

  @Override
  public TakeawayConfiguration provideTakeawayConfiguration() {
    return takeawayConfiguration;
  }

  @Override
  public TokenRepository provideTokenRepository() {
    return bindTokenRepositoryProvider.get();
  }

  @Override
  public SelectItemAnalyticsRepository provideSelectItemAnalyticsRepository() {
    return bindSelectItemAnalyticsRepositoryProvider.get();
  }

  @Override
  public ExperimentRepository provideExperimentRepository() {
    // Like provideFavoriteRepository, this goes through a helper method rather than a provider
    // field.
    return remoteExperimentManager();
  }

  @Override
  public UserFlagRepository provideUserFlagRepository() {
    return bindUserFlagRepositoryProvider.get();
  }

  @Override
  public OrderFlowComponent.Builder orderFlowComponentBuilder() {
    // Each call returns a new builder. All of them share this component, and with it every cached
    // provider.
    return new OrderFlowComponentBuilder(appComponent);
  }

  @Override
  public FeatureComponent.Builder featureComponentBuilder() {
    // Same as the order-flow builder: a new builder per call, backed by this component's
    // providers.
    return new FeatureComponentBuilder(appComponent);
  }

  @Override
  public void inject(TakeawayApplication application) {
    injectTakeawayApplication(application);
  }

  // Each get() resolves its binding at this point, so all these providers must be assigned before
  // inject is called. Unscoped bindings hand the application a new instance. Returns the same
  // instance it was given.
  private TakeawayApplication injectTakeawayApplication(TakeawayApplication instance) {
    TakeawayApplication_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
    TakeawayApplication_MembersInjector.injectSelectedLocationRepository(instance, bindSelectedLocationRepositoryProvider.get());
    TakeawayApplication_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
    TakeawayApplication_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
    // The value from optimizelySourceProvider is injected through the feature-source-initializer
    // setter, so the application holds it as that member.
    TakeawayApplication_MembersInjector.injectFeatureSourceInitializer(instance, optimizelySourceProvider.get());
    TakeawayApplication_MembersInjector.injectGetOrderMode(instance, getOrderModeProvider.get());
    TakeawayApplication_MembersInjector.injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlow());
    TakeawayApplication_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
    return instance;
  }

  // Holds its own providers, separate from the app-level ones, so values cached here live as long
  // as this FeatureComponentImpl.
  private static final class FeatureComponentImpl implements FeatureComponent {
    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

  /**
   * Feature-level graph tied to exactly one parent DaggerAppComponent. It owns its own provider
   * fields, and it reaches parent bindings only through the appComponent field.
   */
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

  /**
   * Builds the feature-level bindings on top of providers taken from appComponent. A binding
   * wrapped in SingleCheck here is cached per instance of this component, not for the whole
   * application.
   */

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
      bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) (currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider((Provider) (ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponent.provideOrderDataDaoProvider,
          OrderDataMapper_Factory.create()))))));
      // Wraps the application-level impl provider in SingleCheck, so GetLegalInfo sees one legal
      // URLs repository per instance of this component.
      bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) appComponent.legalUrlsRepositoryImplProvider);
      // GetLegalInfo is unscoped, so each LegalViewModel gets its own use-case instance over the
      // cached legal URLs binding.
      legalViewModelProvider = LegalViewModel_Factory.create(getLegalInfoProvider = GetLegalInfo_Factory.create(appComponent.bindConfigRepositoryProvider,
          bindLegalUrlsRepositoryProvider), appComponent.provideCoroutineContextProvider);
      // The remote data source is kept in its own unscoped field because
      // PersonalInformationViewModel takes it directly. There it bypasses the cached subscription
      // repository.
      bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) (newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponent.requestHelperProvider),
          appComponent.newsletterSubscriptionLocalDataSourceProvider)));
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
      authenticateUserProvider = AuthenticateUser_Factory.create((Provider) appComponent.authenticationRepositoryImplProvider,
          appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider,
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
      setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create((Provider) appComponent.dineInOrderDetailsRepositoryImplProvider,
          DineInDetailsMapper_Factory.create()));
      getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create((Provider) appComponent.dineInOrderDetailsRepositoryImplProvider,
          DineInDetailsMapper_Factory.create()));
      // GetOrderFlow and SetOrderMode share orderModeAndOrderFlowRepositoryImplProvider.
      // CheckoutDineInViewModel reads the flow through the first and changes the mode through the
      // second.
      getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create((Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create((Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      // View model providers are not wrapped in SingleCheck, so each get() returns a new view
      // model, while its cached use cases are reused.
      checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          appComponent.provideCoroutineContextProvider, setDineInOrderDetailsProvider,
          getDineInOrderDetailsProvider, getOrderFlowProvider, appComponent.getOrderModeProvider,
          AnalyticsDeliveryTypeMapper_Factory.create(), setOrderModeProvider,
          appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create((Provider) appComponent.authenticationRepositoryImplProvider,
          appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider,
          appComponent.bindUserRepositoryProvider, UserLoginMapper_Factory.create(),
          UserAddressMapper_Factory.create(), appComponent.bindUserInfoRepositoryProvider,
          appComponent.deliveryAddressRepositoryProvider, appComponent.deliveryAddressMapperProvider,
          checkoutFormModeRepositoryProvider, appComponent.personalDetailsRepositoryProvider);
      // The inbox repository is bound under provideOrderHistoryRepositoryProvider, and that field
      // is what Logout takes as its third argument. Both the inbox data source and the repository
      // are cached.
      provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) (inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) (takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create(appComponent.applicationProvider))),
          appComponent.provideLeanplumHelperProvider)));
      // The two memory data sources are created unscoped, but the repository is cached. So for the
      // lifetime of this component there is one selected-allowance source and one reference
      // source. Logout, GetOrderTotal and GetPaymentComposition all see that same repository.
      bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider((Provider) (allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(),
          AllowanceReferenceMemoryDataSource_Factory.create())));
      bindPromotionsRepositoryProvider = SingleCheck.provider((Provider) (dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(appComponent.dismissedPromotionsKeyValueMemoryDataSourceProvider,
          appComponent.dismissedPromotionsLocalDataSourceProvider,
          DismissedPromotionDataMapper_Factory.create())));
      bindRecentSearchRepositoryProvider = SingleCheck.provider((Provider) (recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponent.recentSearchLocalDataSourceProvider,
          RecentSearchDataMapper_Factory.create())));
      // Logout receives the cached bindings for allowance, dismissed promotions and recent search.
      // Any reset it applies to them lands on the same instances the use cases in this component
      // read. It also receives checkoutFormModeRepositoryProvider, which is unscoped, so it gets
      // its own CheckoutFormModeRepository instance.
      logoutProvider = Logout_Factory.create(appComponent.bindUserRepositoryProvider,
          (Provider) appComponent.authenticationRepositoryImplProvider, provideOrderHistoryRepositoryProvider,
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
      bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) (restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider,
          appComponent.providesApplicationDatabaseProvider, provideMenuHeaderUrlLocalDataSourceProvider,
          providePartnerTypeLocalDataSourceProvider, appComponent.restaurantLocalDataSourceProvider,
          appComponent.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider,
          appComponent.deliveryAreaMemoryDataSourceProvider, deliveryAreaInfoMapperProvider,
          appComponent.dynamicDeliveryDetailsMemoryDataSourceProvider)));
      bindFeatureManagerProvider = SingleCheck.provider((Provider) appComponent.remoteFeatureManagerProvider);
      getSupportTypeProvider = GetSupportType_Factory.create(appComponent.personalDetailsRepositoryProvider,
          PersonalDetailsMapper_Factory.create(), appComponent.bindUserRepositoryProvider,
          appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider,
          bindFeatureManagerProvider);
      getLastChatSessionProvider = GetLastChatSession_Factory.create(bindChatSessionRepositoryProvider = SingleCheck.provider((Provider) (chatSessionRepositoryImplProvider = ChatSessionRepositoryImpl_Factory.create(appComponent.chatSessionLocalDataSourceProvider,
          ChatSessionDataMapper_Factory.create()))));
      // The menu repository is assigned inside this call and is reused by GetOrderTotal and
      // GetPaymentComposition. This line must stay before both.
      getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(bindMenuRepositoryProvider = SingleCheck.provider((Provider) (menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponent.fastlyRequestHelperProvider,
          RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create()),
          appComponent.providesApplicationDatabaseProvider))), bindRestaurantRepositoryProvider,
          appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider);
      updateLastChatSessionProvider = UpdateLastChatSession_Factory.create(bindChatSessionRepositoryProvider);
      getPartnerTypeProvider = GetPartnerType_Factory.create(bindRestaurantRepositoryProvider);
      getLanguageProvider = GetLanguage_Factory.create((Provider) appComponent.languageRepositoryImplProvider);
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
      campaignUiMapperProvider = CampaignUiMapper_Factory.create((Provider) appComponent.applicationProvider);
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
      getFeatureUrlsProvider = GetFeatureUrls_Factory.create(bindFeatureUrlsRepositoryProvider = SingleCheck.provider((Provider) (featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(appComponent.requestHelperProvider)))));
      debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
          getFeatureUrlsProvider, appComponent.provideCoroutineContextProvider,
          appComponent.provideAnalyticsTitleManagerProvider,
          appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider,
          appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // The loyalty points repository is cached, and its remote data source is created once inside
      // it. GetLoyaltyPointsInfo then combines it with config, language and user repositories.
      bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) (loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponent.requestHelperProvider))));
      getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponent.bindConfigRepositoryProvider,
          (Provider) appComponent.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider,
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
      bindPaymentRepositoryProvider = SingleCheck.provider((Provider) (paymentMethodRepositoryImplProvider = PaymentMethodRepositoryImpl_Factory.create(appComponent.selectedPaymentLocalDataSourceProvider,
          appComponent.paymentsRemoteDataSourceProvider, appComponent.bindPaymentsInMemoryDataSourceProvider,
          paymentsDataModelMapperProvider, appComponent.idealBanksRemoteDataSourceProvider,
          appComponent.bindIdealBanksMemoryDataSourceProvider,
          appComponent.bindLocalPaymentMethodDataSourceProvider,
          appComponent.bindSelectedSubPaymentMemoryDataSourceProvider,
          appComponent.bindFeatureToggleManagerProvider)));
      // Cached so that GetOrderTotal and GetPaymentComposition share one selected cash composition
      // source.
      bindCashCompositionRepositoryProvider = SingleCheck.provider((Provider) (cashCompositionRepositoryImplProvider = CashCompositionRepositoryImpl_Factory.create(SelectedCashCompositionMemoryDataSource_Factory.create())));
      // The voucher data source is cached on its own, separately from the voucher repository that
      // wraps it. Code using bindCheckVoucherDataSourceProvider directly reaches the same instance
      // the repository holds.
      bindVoucherRepositoryProvider = SingleCheck.provider((Provider) (voucherRepositoryImplProvider = VoucherRepositoryImpl_Factory.create(bindCheckVoucherDataSourceProvider = SingleCheck.provider((Provider) (voucherRemoteDataSourceProvider = VoucherRemoteDataSource_Factory.create(appComponent.requestHelperProvider))),
          appComponent.bindSelectedVoucherDataSourceProvider, VoucherApiModelMapper_Factory.create())));
      // Shared by GetOrderTotal and GetPaymentComposition. Each of those also gets its own
      // VoucherMapper, and GetOrderTotal additionally receives a separate BasketCalculator
      // factory.
      paymentMapperProvider = PaymentMapper_Factory.create(BasketCalculator_Factory.create());
      // Depends on the cached restaurant, menu, payment, cash composition, allowance and voucher
      // bindings above. All of them must already be assigned when this line runs.
      getOrderTotalProvider = GetOrderTotal_Factory.create((Provider) appComponent.countryRepositoryImplProvider,
          appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider,
          appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider,
          (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
          appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider,
          bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
          appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider,
          bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create(),
          BasketCalculator_Factory.create());
      // Takes the same repositories as GetOrderTotal in a different order. The order must match
      // GetPaymentComposition_Factory.create.
      getPaymentCompositionProvider = GetPaymentComposition_Factory.create((Provider) appComponent.countryRepositoryImplProvider,
          (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider,
          appComponent.bindServerTimeRepositoryProvider, appComponent.bindUserRepositoryProvider,
          appComponent.bindUserInfoRepositoryProvider, bindRestaurantRepositoryProvider,
          bindPaymentRepositoryProvider, appComponent.bindBasketRepositoryProvider,
          (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
          bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider,
          bindCashCompositionRepositoryProvider, VoucherMapper_Factory.create(), paymentMapperProvider);
      // The text provider is cached and assigned inside this call. CheckoutCtaUiMapper itself is
      // unscoped and gets a new instance per get() over the one text provider.
      checkoutCtaUiMapperProvider = CheckoutCtaUiMapper_Factory.create(provideTextProvider = SingleCheck.provider(ApplicationModule_Companion_ProvideTextProviderFactory.create()));
    }

  /**
   * Member injection for screens, services and fragments. Scope-wide bindings are read from the
   * parent component through appComponent. Only the providers declared here belong to this
   * component instance.
   */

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
     * The tipping view model and its use cases are bound in the order-flow graph, which injects the
     * order details that host this fragment, so the fragment is injected from there.
     */
    @Override
    public void inject(com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl tipDriverFragment) {
      TakeawayApplication.getOrderFlowComponent().inject(tipDriverFragment);
    }

    /**
     * Members declared on the supertype are set before the subclass's own. Subclass values are
     * therefore in place last.
     */
    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      com.telvinor.android.activity.base.TakeawayActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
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
      FirebaseCloudMessagingService_MembersInjector.injectTakeawayInboxDataSource(instance, (ITakeawayInboxDataSource) bindTakeawayInboxDataSourceProvider.get());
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
   * Root object graph. FeatureComponentImpl keeps a reference to it and reads its provider fields,
   * such as deepLinkDataSourceProvider, so anything the feature graph pulls from the parent must
   * stay reachable from this class.
   */

  /**
   * A self-reference, so code in this class names the root graph the same way nested classes do,
   * through appComponent.
   */

  /**
   * The component keeps a reference to itself under the same name the nested component uses, so
   * provider lookups read the same way in both classes.
   */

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

  /**
   * Being static, this class holds no reference to an enclosing DaggerAppComponent. Inside it, a
   * simple name such as deliveryAddressRepositoryProvider always means the field declared here,
   * never the outer one of the same name.
   */
    /**
     * Fields are kept in alphabetical order of name, and that order has no effect at runtime. None
     * of them is final, so each stays null until assigned, and calling get() on one before that
     * throws NullPointerException.
     */
    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;
    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;
    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;
    private Provider<AllowanceDataSource> allowanceDataSourceProvider;
    private Provider<AllowanceOverviewRepositoryImpl> allowanceOverviewRepositoryImplProvider;
    private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;
    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;
    private Provider<AllowanceViewModel> allowanceViewModelProvider;
    private Provider<BasketViewModel> basketViewModelProvider;
    private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;
    /**
     * The name says AllowanceRepository, but the type is AllowanceOverviewRepository.
     * AllowanceRepository itself is held by bindTakeawayPayAllowanceRepositoryProvider, and its
     * Impl by allowanceRepositoryImplProvider. Go by the type when wiring a consumer.
     */
    private Provider<AllowanceOverviewRepository> bindAllowanceRepositoryProvider;
    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;
    /**
     * Three WsRequestDataSource fields live side by side because Dagger includes the type
     * arguments in the key. Here <VoucherParameters, VoucherApiModel> is one key, distinct from
     * the delete and get recurring payment variants.
     */
    private Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> bindCheckVoucherDataSourceProvider;
    private Provider<CheckoutAnalyticsRepository> bindCheckoutAnalyticsRepositoryProvider;
    /**
     * The type is OrdersLocalDataSource, not a type with "CurrentOrders" in its name.
     */
    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;
    /**
     * This interface comes from com.telvinor.android.repository.currentorder, while
     * CurrentOrdersRepositoryImpl, held in currentOrdersRepositoryImplProvider, comes from
     * com.telvinor.android.repositories.order. Keep both imports when moving either.
     */
    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;
    /**
     * This interface-typed key sits beside deleteRecurringPaymentRemoteDataSourceProvider, which
     * holds the concrete DeleteRecurringPaymentRemoteDataSource. Dagger treats the two as
     * different keys.
     */
    private Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> bindDeleteRecurringPaymentRemoteDataSourceProvider;
    /**
     * The name matches the outer class's field, but this is an independent provider for the order
     * flow.
     */
    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;
    /**
     * DineInDataSource here and DineInLocalDataSource in dineInLocalDataSourceProvider are
     * different types with separate keys.
     */
    private Provider<DineInDataSource> bindDineInDataSourceProvider;
    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;
    private Provider<FeatureManager> bindFeatureManagerProvider;
    /**
     * ValueDataSource<String> and the ValueDataSource<Long> in
     * bindOrderFlowTimeoutDataSourceProvider are different keys, because the type argument alone
     * tells them apart. Changing either argument changes which binding it matches.
     */
    private Provider<ValueDataSource<String>> bindFirebaseTokenDatasourceProvider;
    private Provider<FirebaseTokenRepository> bindFirebaseTokenRepositoryProvider;
    /**
     * Among the place-related repositories, only GeocodeRepository also has an Impl-typed field,
     * geocodeRepositoryImplProvider.
     */
    private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;
    private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;
    private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;
    private Provider<ImpressumRepository> bindImpressumRepositoryProvider;
    /**
     * LegalUrlsRepository is written with its full package and is not imported. Keep the package
     * when editing the type so the key stays
     * com.telvinor.android.repositories.config.LegalUrlsRepository.
     */
    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;
    private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;
    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;
    private Provider<MenuRepository> bindMenuRepositoryProvider;
    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;
    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;
    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;
    /**
     * The timeout value is typed Long. The key is ValueDataSource<Long>, not the String variant
     * used for the token.
     */
    private Provider<ValueDataSource<Long>> bindOrderFlowTimeoutDataSourceProvider;
    private Provider<OrderFlowTimeoutRepository> bindOrderFlowTimeoutRepositoryProvider;
    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;
    /**
     * The name says PaymentRepository, but the type is PaymentMethodRepository.
     */
    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;
    private Provider<PlaceOrderRepository> bindPlaceOrderRepositoryProvider;
    private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;
    /**
     * The name says PromotionsRepository, but the type is DismissedPromotionsRepository, the
     * interface whose Impl is held in dismissedPromotionsRepositoryImplProvider.
     */
    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;
    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;
    private Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> bindRecurringPaymentRemoteDataSourceProvider;
    private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;
    private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;
    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;
    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;
    private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;
    /**
     * ValueMemoryDataSource<String> is its own key, distinct from ValueDataSource<String>, even
     * with the same type argument. It is also written with its full package rather than imported.
     */
    private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> bindSavedRecurringPaymentMethodMemoryDataSourceProvider;
    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;
    /**
     * This field, not bindAllowanceRepositoryProvider, carries the AllowanceRepository type.
     */
    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;
    private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;
    private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;
    private Provider<VoucherRepository> bindVoucherRepositoryProvider;
    private Provider<CampaignUiMapper> campaignUiMapperProvider;
    private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;
    private Provider<CheckoutCtaUiMapper> checkoutCtaUiMapperProvider;
    private Provider<CheckoutCtaViewModel> checkoutCtaViewModelProvider;
    private Provider<CheckoutFormDetailsSnackbarUiMapper> checkoutFormDetailsSnackbarUiMapperProvider;
    private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;
    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;
    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
    private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;
    private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;
    private Provider<ClearCurrentOrder> clearCurrentOrderProvider;
    private Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider;
    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;
    private Provider<ClearReorderData> clearReorderDataProvider;
    private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;
    private Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;
    private Provider<CreateAccountViewModel> createAccountViewModelProvider;
    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;
    private Provider<DeepLinkRepository> deepLinkRepositoryProvider;
    private Provider<DeleteAllMessages> deleteAllMessagesProvider;
    private Provider<DeleteMessage> deleteMessageProvider;
    private Provider<DeleteRecurringPaymentRemoteDataSource> deleteRecurringPaymentRemoteDataSourceProvider;
    private Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;
    /**
     * This shares its name with the outer component's field but is a separate field that this
     * class assigns for itself.
     */
    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;
    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
    private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;
    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;
    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;
    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;
    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;
    private Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;
    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;
    /**
     * This is the order-flow counterpart of the outer deliveryNoteRepositoryImplProvider and is
     * assigned independently of it.
     */
    private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;
    private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;
    private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;
    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;
    private Provider<DomainConstants> domainConstantsProvider;
    private Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider;
    /**
     * The name lowercases only the first letter of ETARangeEnabled, so any lookup by name must use
     * eTARangeEnabledProvider.
     */
    private Provider<ETARangeEnabled> eTARangeEnabledProvider;
    private Provider<FavoriteViewModel> favoriteViewModelProvider;
    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;
    private Provider<FirebaseTokenRepositoryImpl> firebaseTokenRepositoryImplProvider;
    private Provider<GeocodeRepositoryImpl> geocodeRepositoryImplProvider;
    private Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;
    private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;
    private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;
    private Provider<GetAllowance> getAllowanceProvider;
    private Provider<GetAllowanceReference> getAllowanceReferenceProvider;
    private Provider<GetAvailableTimesForOrder> getAvailableTimesForOrderProvider;
    private Provider<GetBasketDetails> getBasketDetailsProvider;
    private Provider<GetBasket> getBasketProvider;
    private Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider;
    private Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;
    private Provider<GetCountry> getCountryProvider;
    private Provider<GetCurrentOrder> getCurrentOrderProvider;
    private Provider<GetDeliveryAddress> getDeliveryAddressProvider;
    private Provider<GetDeliveryDetails> getDeliveryDetailsProvider;
    private Provider<GetDeliveryNote> getDeliveryNoteProvider;
    private Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;
    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;
    private Provider<GetHygieneRating> getHygieneRatingProvider;
    private Provider<GetImpressum> getImpressumProvider;
    private Provider<GetInboxMessages> getInboxMessagesProvider;
    private Provider<GetLanguage> getLanguageProvider;
    private Provider<GetLegalInfo> getLegalInfoProvider;

  /**
   * Static nested, so an instance holds no hidden reference to an enclosing DaggerAppComponent and
   * cannot read that object's instance fields directly. Anything it needs from the outer component
   * has to be kept in its own fields. The fields below are private, but Java still lets the
   * enclosing class read and write them, because they belong to one of its nested classes.
   */
    /**
     * None of these fields has an initializer. Each one starts as null, so their order of
     * declaration has no effect at runtime. The order that matters is the order they are assigned
     * in: a Provider that another one calls get() on must already be set when that call happens.
     */
    private Provider<ImpressumDataSource> impressumDataSourceProvider;

    private Provider<ImpressumRepositoryImpl> impressumRepositoryImplProvider;

    private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

    private Provider<GoogleRequestHelper> googleRequestHelperProvider;

    private Provider<GoogleAutocompleteRepositoryImpl> googleAutocompleteRepositoryImplProvider;

    private Provider<GoogleDetailsRepositoryImpl> googleDetailsRepositoryImplProvider;

    private Provider<GetTokenLegacy> getTokenLegacyProvider;

    /**
     * This field is separate from the outer class's field of the same name. The two can refer to
     * different Provider objects, and assigning one never changes the other. Because the class is
     * static nested, the outer field cannot stand in for this one.
     */
    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<GetUserAddresses> getUserAddressesProvider;

    private Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

    private Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

    private Provider<GetPaymentMethods> getPaymentMethodsProvider;

    private Provider<GetPaymentMethod> getPaymentMethodProvider;

    private Provider<GetPaymentComposition> getPaymentCompositionProvider;

    private Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider;

    private Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

    private Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider;

    private Provider<GetReorderData> getReorderDataProvider;

    private Provider<GetPartnerType> getPartnerTypeProvider;

    private Provider<PlaceTipPayment> placeTipPaymentProvider;

    private Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

    private Provider<IsValidPaymentMethod> isValidPaymentMethodProvider;

    private Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

    private Provider<GetVoucher> getVoucherProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    /**
     * MenuRepositoryImpl and the other Impl types are held by their concrete class rather than by
     * an interface. Code that reads these fields sees the implementation type directly, so
     * renaming or replacing the class changes the field type here too.
     */
    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    private Provider<PlaceOrderRemoteDataSource> placeOrderRemoteDataSourceProvider;

    private Provider<OrderPlacementErrorMapper> orderPlacementErrorMapperProvider;

    private Provider<LocationHistoryRepositoryImpl> locationHistoryRepositoryImplProvider;

    private Provider<PlaceTippingPaymentRepositoryImpl> placeTippingPaymentRepositoryImplProvider;

    private Provider<PlaceOrderRepositoryImpl> placeOrderRepositoryImplProvider;

    private Provider<PlaceOrder> placeOrderProvider;

    private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

    private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

    private Provider<GetMenuRules> getMenuRulesProvider;

    private Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

    private Provider<PrefillCheckoutPage> prefillCheckoutPageProvider;

    private Provider<IsGroceryItemDetailEnabled> isGroceryItemDetailEnabledProvider;

    private Provider<GetSelectedLocation> getSelectedLocationProvider;

    private Provider<GetSelectedAllowance> getSelectedAllowanceProvider;

    private Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

    private Provider<GetRestaurantAvailableOrderModes> getRestaurantAvailableOrderModesProvider;

    private Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

    private Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider;

    private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

    private Provider<IsRestaurantOpen> isRestaurantOpenProvider;

    private Provider<GroceryItemUpperLimit> groceryItemUpperLimitProvider;

    private Provider<HasReachedGroceryItemLimit> hasReachedGroceryItemLimitProvider;

    private Provider<GroceryItemOverviewRank> groceryItemOverviewRankProvider;

    private Provider<GroceryCategoryOverviewRank> groceryCategoryOverviewRankProvider;

    private Provider<HygieneRatingRemoteDataSource> hygieneRatingRemoteDataSourceProvider;

    private Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

    private Provider<HygieneRatingUiMapper> hygieneRatingUiMapperProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<GetOrderSubtotal> getOrderSubtotalProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

    private Provider<GetServerTime> getServerTimeProvider;

    /**
     * This is the first of several view model providers. As with every Provider, calling get()
     * twice is not guaranteed to return the same view model. A caller that needs one shared
     * instance has to keep the result instead of calling get() again.
     */
    private Provider<PromotionBannerViewModel> promotionBannerViewModelProvider;

    private Provider<Logout> logoutProvider;

    private Provider<IsLoggedIn> isLoggedInProvider;

    private Provider<IsBackPressEnabled> isBackPressEnabledProvider;

    private Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider;

    private Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MenucardSearchViewModel> menucardSearchViewModelProvider;

    private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<IsHighlightGroceriesEnabled> isHighlightGroceriesEnabledProvider;

    private Provider<GetUserInfo> getUserInfoProvider;

    private Provider<MarkMessageRead> markMessageReadProvider;

    private Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<GroceryItemDetailsViewModel> groceryItemDetailsViewModelProvider;

    private Provider<GetTippingOptions> getTippingOptionsProvider;

    private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

    private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

    private Provider<GetTippingOrderTotal> getTippingOrderTotalProvider;

    private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<PromotionModalViewModel> promotionModalViewModelProvider;

    private Provider<PromotionBottomSheetViewModel> promotionBottomSheetViewModelProvider;

    private Provider<PromotionToggleViewModel> promotionToggleViewModelProvider;

    private Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

    private Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

    private Provider<GetPromotionSchedule> getPromotionScheduleProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<GetRestaurantList> getRestaurantListProvider;

    private Provider<GetOrderDetails> getOrderDetailsProvider;

    private Provider<IsValidFullName> isValidFullNameProvider;

    private Provider<IsValidEmailAddress> isValidEmailAddressProvider;

    private Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

    private Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider;

    private Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

    private Provider<PaymentMethodRepositoryImpl> paymentMethodRepositoryImplProvider;

    private Provider<IsValidCity> isValidCityProvider;

    private Provider<IsValidStreetNameAndHouseNumber> isValidStreetNameAndHouseNumberProvider;

    private Provider<IsValidPostcode> isValidPostcodeProvider;

    private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

    private Provider<GetSortedCountries> getSortedCountriesProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

    private Provider<PaymentMapper> paymentMapperProvider;

    private Provider<PaymentMethodSelectionViewModel> paymentMethodSelectionViewModelProvider;

    private Provider<GetStampCardFeature> getStampCardFeatureProvider;

    private Provider<GroceriesMultiColumnExperiment> groceriesMultiColumnExperimentProvider;

    private Provider<OrderFlowTimeoutRepositoryImpl> orderFlowTimeoutRepositoryImplProvider;

    private Provider<LoyaltyModalUiMapper> loyaltyModalUiMapperProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

    private Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

  /**
   * Static nested class, so it carries no hidden reference to the enclosing component. The parent
   * is passed in explicitly through the constructor and kept in appComponent.
   */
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

  /**
   * Order flow component: maps view model classes to their providers and builds the
   * repositories, data sources and use cases of the order flow, taking their
   * dependencies from the app component.
   */

    /**
     * Parent component. Data sources, the database and app-wide repositories are taken from its
     * providers and helper methods.
     */

    /**
     * Logout reads this field, not the field of the same name on the outer component.
     */

    /**
     * Supplies the dismissed promotions repository handed to Logout.
     */

    /**
     * Supplies the recent search repository handed to Logout.
     */

    /**
     * Supplies the allowance repository handed to Logout.
     */

    /**
     * Despite its name, this holds an InboxRepository; both reloadInbox() and logout() take their
     * value from it.
     */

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
      return new GetTokenLegacy((TokenRepository) appComponent.bindTokenRepositoryProvider.get(), (CountryRepository) appComponent.countryRepositoryImplProvider.get(), (com.telvinor.android.domain.language.repository.LanguageRepository) appComponent.languageRepositoryImplProvider.get());
    }

  /**
   * Holds the providers for the order-flow graph. A provider wrapped in SingleCheck keeps its
   * cached object inside this instance's field, so each OrderFlowComponentImpl has its own copy of
   * every such binding. Bare factories create a new object on every get().
   */

    /**
     * The raw (Provider) casts below expose an Impl provider under its interface type. The
     * compiler cannot check these casts, so the unchecked warning is silenced here. If an Impl
     * does not really implement the interface, nothing fails at this point; the error appears
     * later as a ClassCastException where the object is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppTestingModule appTestingModuleParam) {
      // The mapper factory takes no dependencies, so every data source object gets its own mapper.
      this.ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponent.provideOrderDataDaoProvider, OrderDataMapper_Factory.create());
      // One OrdersLocalDataSource per component. SingleCheck calls the wrapped provider once and
      // keeps the result. It uses no lock, so two threads that call get() for the first time at
      // once may each build an object.
      this.bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider((Provider) ordersLocalDataSourceImplProvider);
      // This repository provider is not cached itself. It is read only through the SingleCheck on
      // the next line, which gives one repository per component.
      this.currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider);
      this.bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) currentOrdersRepositoryImplProvider);
      // Cached so that the splash view model, the list view model and the menu view model all
      // receive the same GetOrderFlow instance.
      this.getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create((Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      // The mapper chain is uncached. Each payment repository that is built gets new mappers, and
      // each IconDataMapper and status mapper is created fresh as well.
      this.subPaymentDataMapperProvider = SubPaymentDataMapper_Factory.create(SubPaymentMethodDataMapper_Factory.create());
      this.paymentMethodDataMapperProvider = PaymentMethodDataMapper_Factory.create(PaymentStatusDataMapper_Factory.create(), PaymentsOrderModeDataMapper_Factory.create(), subPaymentDataMapperProvider, IconDataMapper_Factory.create());
      this.paymentsDataModelMapperProvider = PaymentsDataModelMapper_Factory.create(paymentMethodDataMapperProvider);
      this.paymentMethodRepositoryImplProvider = PaymentMethodRepositoryImpl_Factory.create(appComponent.selectedPaymentLocalDataSourceProvider, appComponent.paymentsRemoteDataSourceProvider, appComponent.bindPaymentsInMemoryDataSourceProvider, paymentsDataModelMapperProvider, appComponent.idealBanksRemoteDataSourceProvider, appComponent.bindIdealBanksMemoryDataSourceProvider, appComponent.bindLocalPaymentMethodDataSourceProvider, appComponent.bindSelectedSubPaymentMemoryDataSourceProvider, appComponent.bindFeatureToggleManagerProvider);
      // One payment repository is shared by LoadPaymentMethods, GetOrderTotal,
      // ValidateCashComposition and GetRestaurantPaymentMethods. State held by one of them is
      // therefore visible to the others. Wrapping it differently would split that state.
      this.bindPaymentRepositoryProvider = SingleCheck.provider((Provider) paymentMethodRepositoryImplProvider);
      // Uncached. Each view model that asks for it gets a new LoadPaymentMethods, but all of them
      // wrap the one payment repository.
      this.loadPaymentMethodsProvider = LoadPaymentMethods_Factory.create((Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider, bindPaymentRepositoryProvider);
      // The factory returns a new SplashViewModel on each get(). Its arguments are positional and
      // must follow the order of SplashViewModel_Factory.create.
      this.splashViewModelProvider = SplashViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, loadPaymentMethodsProvider, appComponent.bindUserFlagRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider, AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.locationHistoryRepositoryImplProvider = LocationHistoryRepositoryImpl_Factory.create(appComponent.providesLocationHistoryDatabaseProvider);
      this.bindLocationHistoryRepositoryProvider = SingleCheck.provider((Provider) locationHistoryRepositoryImplProvider);
      this.restaurantListItemLegacyConverterProvider = RestaurantListItemLegacyConverter_Factory.create(FreeDeliveryFromConverter_Factory.create(), appComponent.bindFeatureToggleManagerProvider);
      // The legacy converter and the request helper are resolved once, when the cached data source
      // is first built.
      this.provideRestaurantListRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory.create(appComponent.requestHelperProvider, restaurantListItemLegacyConverterProvider));
      this.provideRestaurantListMemoryDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory.create());
      // This one cached source feeds both the restaurant list repository and the restaurant
      // repository, so both work on the same header URL store.
      this.provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
      this.restaurantListRepositoryImplProvider = RestaurantListRepositoryImpl_Factory.create(provideRestaurantListRemoteDataSourceProvider, provideRestaurantListMemoryDataSourceProvider, provideMenuHeaderUrlLocalDataSourceProvider, appComponent.dynamicDeliveryDetailsMemoryDataSourceProvider, appComponent.bindFeatureToggleManagerProvider);
      this.bindRestaurantListRepositoryProvider = SingleCheck.provider((Provider) restaurantListRepositoryImplProvider);
      this.prefillAddressRepositoryProvider = PrefillAddressRepository_Factory.create(appComponent.prefillAddressLocalDataSourceProvider);
      // Not cached itself, but it is read only inside the SingleCheck on the next line. The
      // feature flag client is therefore built with a single disk source.
      this.featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create(appComponent.applicationProvider);
      this.provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponent.featureFlagMemorySourceProvider, featureFlagDiskSourceImplProvider));
      // Caches whatever the app component's remote feature manager provider returns. Every flag
      // use case that takes bindFeatureManagerProvider reads through this one instance.
      this.bindFeatureManagerProvider = SingleCheck.provider((Provider) appComponent.remoteFeatureManagerProvider);
      // Cached, so every GetRestaurantList built from this component shares one DomainConstants.
      this.domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
      // A new GetRestaurantList is created per get(). UserFlagsRepositoryImpl_Factory.create()
      // takes no arguments, so each use case gets a fresh UserFlagsRepositoryImpl. That object
      // does not come from bindUserFlagRepositoryProvider, which the dine-in badge use cases read.
      this.getRestaurantListProvider = GetRestaurantList_Factory.create(appComponent.bindConfigRepositoryProvider, bindRestaurantListRepositoryProvider, (Provider) appComponent.favoriteRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider, provideFeatureFlagClientProvider, bindFeatureManagerProvider, appComponent.userLocationProvider, domainConstantsProvider, UserFlagsRepositoryImpl_Factory.create(), appComponent.takeawayConfigurationProvider);
      this.provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponent.addressFormattingModule));
      this.getSelectedLocationProvider = GetSelectedLocation_Factory.create(appComponent.bindSelectedLocationRepositoryProvider);
      // The helper is uncached. Only the cached Google Places source on the next line consumes it,
      // so it is built once per component.
      this.googleRequestHelperProvider = GoogleRequestHelper_Factory.create(appComponent.takeawayConfigurationProvider);
      this.provideGooglePlacesDataSourceProvider = SingleCheck.provider(GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory.create(googleRequestHelperProvider));
      // The reverse geocode source is uncached. It is used only inside the cached repository
      // below, which gives one source per component.
      this.provideReverseGeocodeDatasourceProvider = GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory.create(appComponent.requestHelperProvider);
      this.reverseGeocodeRepositoryImplProvider = ReverseGeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider, provideReverseGeocodeDatasourceProvider);
      this.bindReverseGeocodeRepositoryProvider = SingleCheck.provider((Provider) reverseGeocodeRepositoryImplProvider);
      // The use case is uncached, but it is built over the config repository and the cached
      // reverse geocode repository.
      this.getReverseGeocodeResultProvider = GetReverseGeocodeResult_Factory.create(appComponent.bindConfigRepositoryProvider, bindReverseGeocodeRepositoryProvider);
      this.takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create(appComponent.applicationProvider);
      // The inbox data source is cached before the repository, so every inbox repository object
      // built here shares it.
      this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) takeawayInboxDataSourceProvider);
      this.inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider, appComponent.provideLeanplumHelperProvider);
      // The inbox repository is cached under this field. Both the list view model and ReloadInbox
      // receive this same provider, so a reload acts on the instance the view model reads.
      this.provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) inboxRepositoryImplProvider);
      this.reloadInboxProvider = ReloadInbox_Factory.create(provideOrderHistoryRepositoryProvider);
      // SetDineInBadgeClicked and ShouldShowDineInBadge read the same app-level user flag
      // provider, so a click written by one is read by the other through that source.
      this.setDineInBadgeClickedProvider = SetDineInBadgeClicked_Factory.create(appComponent.bindUserFlagRepositoryProvider);
      this.shouldShowDineInBadgeProvider = ShouldShowDineInBadge_Factory.create(appComponent.bindUserFlagRepositoryProvider);
      // IsBackPressEnabled and IsMinimumDeliveryCostFromEnabled read the cached feature manager.
      // The two use cases that follow read the app's feature toggle manager instead. Moving a use
      // case from one source to the other changes where its flag value comes from.
      this.isBackPressEnabledProvider = IsBackPressEnabled_Factory.create(bindFeatureManagerProvider);
      this.isMinimumDeliveryCostFromEnabledProvider = IsMinimumDeliveryCostFromEnabled_Factory.create(bindFeatureManagerProvider);
      this.eTARangeEnabledProvider = ETARangeEnabled_Factory.create(appComponent.bindFeatureToggleManagerProvider);
      this.isHighlightGroceriesEnabledProvider = IsHighlightGroceriesEnabled_Factory.create(appComponent.bindFeatureToggleManagerProvider);
      // Needs both the country repository and the remote experiment manager. Both come from the
      // app component.
      this.activateAToAExperimentProvider = ActivateAToAExperiment_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.remoteExperimentManagerProvider);
      // Every tracking mapper is created fresh for each params mapper that is built.
      this.selectRestaurantItemEventParamsMapperProvider = SelectRestaurantItemEventParamsMapper_Factory.create(ItemPromotionNameTrackingMapper_Factory.create(), RestaurantDeliveryTimeTrackingMapper_Factory.create(), StatusTrackingMapper_Factory.create(), RestaurantDeliveryCostTrackingMapper_Factory.create(), RestaurantPartnerTypeTrackingMapper_Factory.create(), RestaurantItemListNameTrackingMapper_Factory.create(), FiltersTrackingMapper_Factory.create());
      this.isOmnibusEnabledProvider = IsOmnibusEnabled_Factory.create(bindFeatureManagerProvider);
      // The restaurant remote source is built on the fastly request helper. The list remote source
      // is built on the general request helper.
      this.provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponent.fastlyRequestHelperProvider));
      this.providePartnerTypeLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory.create());
      // The delivery area service is cached. The remote source and the three mappers stacked on it
      // are not cached, but the cached restaurant repository is their only consumer.
      this.provideDeliveryAreaServiceProvider = SingleCheck.provider(DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create(appComponent.applicationProvider, appComponent.takeawayConfigurationProvider));
      this.deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create(provideDeliveryAreaServiceProvider);
      // Each cost range mapper gets its own BigDecimalTransform.
      this.deliveryCostRangeMapperProvider = DeliveryCostRangeMapper_Factory.create(BigDecimalTransform_Factory.create());
      this.deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create(deliveryCostRangeMapperProvider);
      this.deliveryAreaInfoMapperProvider = DeliveryAreaInfoMapper_Factory.create(deliveryAreaMapperProvider);
      // The restaurant repository shares the header URL source with the list repository and the
      // dynamic delivery details memory source with the app component. It also reads from the
      // application database.
      this.restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider, appComponent.providesApplicationDatabaseProvider, provideMenuHeaderUrlLocalDataSourceProvider, providePartnerTypeLocalDataSourceProvider, appComponent.restaurantLocalDataSourceProvider, appComponent.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider, appComponent.deliveryAreaMemoryDataSourceProvider, deliveryAreaInfoMapperProvider, appComponent.dynamicDeliveryDetailsMemoryDataSourceProvider);
      // The most widely shared binding in this component. SetDynamicDeliveryDetails,
      // GetMenuAndRestaurant, IsRestaurantOpen, the order total and minimum order checks, cash
      // validation, GetRestaurantPaymentMethods and MenuViewModel all receive this one cached
      // repository. Details written through one are seen by the rest.
      this.bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) restaurantRepositoryImplProvider);
      // Writes go through the same cached restaurant repository that the menu and checkout use
      // cases read.
      this.setDynamicDeliveryDetailsProvider = SetDynamicDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider);
      // A new RestaurantListViewModel is created per get(). Its arguments are positional and must
      // match RestaurantListViewModel_Factory.create. The delivery type mapper and the scroll
      // depth mapper are created fresh for each view model.
      this.restaurantListViewModelProvider = RestaurantListViewModel_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.bindConfigRepositoryProvider, bindLocationHistoryRepositoryProvider, (Provider) appComponent.favoriteRepositoryImplProvider, getRestaurantListProvider, provideAddressFormatterProvider, getSelectedLocationProvider, bindFeatureManagerProvider, appComponent.setOrderModeAndOrderFlowProvider, loadPaymentMethodsProvider, getOrderFlowProvider, getReverseGeocodeResultProvider, provideOrderHistoryRepositoryProvider, reloadInboxProvider, AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.bindBasketRepositoryProvider, AnalyticsListScrollDepthMapper_Factory.create(), setDineInBadgeClickedProvider, shouldShowDineInBadgeProvider, isBackPressEnabledProvider, isMinimumDeliveryCostFromEnabledProvider, eTARangeEnabledProvider, isHighlightGroceriesEnabledProvider, activateAToAExperimentProvider, selectRestaurantItemEventParamsMapperProvider, isOmnibusEnabledProvider, setDynamicDeliveryDetailsProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.impressumDataSourceProvider = ImpressumDataSource_Factory.create(appComponent.fastlyRequestHelperProvider);
      // Impressum data is kept in the cache database. Menus on the next lines go to the
      // application database instead.
      this.impressumRepositoryImplProvider = ImpressumRepositoryImpl_Factory.create(impressumDataSourceProvider, appComponent.providesCacheDatabaseProvider);
      this.bindImpressumRepositoryProvider = SingleCheck.provider((Provider) impressumRepositoryImplProvider);
      this.getImpressumProvider = GetImpressum_Factory.create(bindImpressumRepositoryProvider);
      // Each menu remote source gets its own checkout converter and menu converter.
      this.menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponent.fastlyRequestHelperProvider, RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create());
      this.menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider, appComponent.providesApplicationDatabaseProvider);
      // One menu repository per component. GetMenuAndRestaurant, the order total and minimum order
      // checks, and cash validation all read it.
      this.bindMenuRepositoryProvider = SingleCheck.provider((Provider) menuRepositoryImplProvider);
      this.getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(bindMenuRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider);
      // The menu rules service is cached. The rules remote source and repository over it are built
      // once, through the cached binding below.
      this.provideMenuRulesServiceProvider = SingleCheck.provider(MenuModule_Companion_ProvideMenuRulesServiceFactory.create(appComponent.applicationProvider, appComponent.takeawayConfigurationProvider));
      this.menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create(provideMenuRulesServiceProvider);
      // The memory data source is created together with the repository. Since the repository is
      // cached on the next line, the rules held in memory last as long as this component.
      this.menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create(menuRulesRemoteDataSourceProvider, MenuRulesMemoryDataSource_Factory.create(), MenuRulesMapper_Factory.create());
      // AddProductToBasket and IsProductAgeRestricted share this repository with GetMenuRules. A
      // rule set loaded for the menu is the same one consulted when adding products.
      this.bindMenuRulesRepositoryProvider = SingleCheck.provider((Provider) menuRulesRepositoryImplProvider);
      this.getMenuRulesProvider = GetMenuRules_Factory.create(bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.getServerTimeProvider = GetServerTime_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindServerTimeRepositoryProvider);
      // GetBasket and SetBasket both wrap the app-level basket repository. A basket set through
      // one is read by the other.
      this.getBasketProvider = GetBasket_Factory.create(appComponent.bindBasketRepositoryProvider);
      this.setBasketProvider = SetBasket_Factory.create(appComponent.bindBasketRepositoryProvider);
      this.isRestaurantOpenProvider = IsRestaurantOpen_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      // The selected cash composition lives in a memory source built once, inside the cached
      // repository on the next line. A selection therefore lasts for this component's lifetime,
      // and GetOrderTotal and ValidateCashComposition see the same one.
      this.cashCompositionRepositoryImplProvider = CashCompositionRepositoryImpl_Factory.create(SelectedCashCompositionMemoryDataSource_Factory.create());
      this.bindCashCompositionRepositoryProvider = SingleCheck.provider((Provider) cashCompositionRepositoryImplProvider);
      // Same pattern as the cash composition: the allowance selection and its reference live in
      // memory sources owned by the cached repository.
      this.allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(), AllowanceReferenceMemoryDataSource_Factory.create());
      this.bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider((Provider) allowanceRepositoryImplProvider);
      this.voucherRemoteDataSourceProvider = VoucherRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
      // The raw cast presents VoucherRemoteDataSource as WsRequestDataSource<VoucherParameters,
      // VoucherApiModel>. Generic arguments are erased at runtime, so a mismatch surfaces only
      // when a result is used as VoucherApiModel.
      this.bindCheckVoucherDataSourceProvider = SingleCheck.provider((Provider) voucherRemoteDataSourceProvider);
      this.voucherRepositoryImplProvider = VoucherRepositoryImpl_Factory.create(bindCheckVoucherDataSourceProvider, appComponent.bindSelectedVoucherDataSourceProvider, VoucherApiModelMapper_Factory.create());
      // One voucher repository per component. GetOrderTotal reads it.
      this.bindVoucherRepositoryProvider = SingleCheck.provider((Provider) voucherRepositoryImplProvider);
      // PaymentMapper gets its own BasketCalculator. Each BasketCalculator_Factory.create() below
      // creates a separate calculator, so no calculator instance is shared between these use
      // cases.
      this.paymentMapperProvider = PaymentMapper_Factory.create(BasketCalculator_Factory.create());
      // A new GetOrderTotal is created per get(). It combines basket, restaurant, menu, location,
      // order mode, server time, payment, cash, allowance, user and voucher sources. Its argument
      // order must match GetOrderTotal_Factory.create.
      this.getOrderTotalProvider = GetOrderTotal_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create(), BasketCalculator_Factory.create());
      // Reads the same cached restaurant and menu repositories as GetOrderTotal, so both judge the
      // same basket against the same restaurant data.
      this.isMinimumOrderValueReachedProvider = IsMinimumOrderValueReached_Factory.create(appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, BasketCalculator_Factory.create());
      this.addProductToBasketProvider = AddProductToBasket_Factory.create(appComponent.bindBasketRepositoryProvider, bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      // Validates against the cached cash composition repository, so it checks the same selection
      // that GetOrderTotal reads.
      this.validateCashCompositionProvider = ValidateCashComposition_Factory.create(bindCashCompositionRepositoryProvider, appComponent.bindConfigRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, bindPaymentRepositoryProvider, BasketCalculator_Factory.create());
      this.isProductAgeRestrictedProvider = IsProductAgeRestricted_Factory.create(bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create(bindFeatureManagerProvider);
      this.getRestaurantPaymentMethodsProvider = GetRestaurantPaymentMethods_Factory.create(bindRestaurantRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindPaymentRepositoryProvider);
      this.isGroceryItemDetailEnabledProvider = IsGroceryItemDetailEnabled_Factory.create(bindFeatureManagerProvider);
      // Built on the GetBasket use case rather than on the basket repository. Any change to how
      // GetBasket reads the basket also changes this limit check.
      this.hasReachedGroceryItemLimitProvider = HasReachedGroceryItemLimit_Factory.create(getBasketProvider);
      // Reads the upper limit through the cached feature manager, the same instance that
      // HasReachedGroceryItemLimit's callers use for the other grocery flags.
      this.groceryItemUpperLimitProvider = GroceryItemUpperLimit_Factory.create(bindFeatureManagerProvider);
      this.isAllergenWarningEnabledProvider = IsAllergenWarningEnabled_Factory.create(bindFeatureManagerProvider);
      // Reads the remote experiment manager directly, not the cached feature manager.
      this.groceriesMultiColumnExperimentProvider = GroceriesMultiColumnExperiment_Factory.create((Provider) appComponent.remoteExperimentManagerProvider);
      this.groceryItemOverviewRankProvider = GroceryItemOverviewRank_Factory.create(bindFeatureManagerProvider);
      this.groceryCategoryOverviewRankProvider = GroceryCategoryOverviewRank_Factory.create(bindFeatureManagerProvider);
      // A new MenuViewModel is created per get(). Its many same-shaped arguments are positional
      // and must follow MenuViewModel_Factory.create exactly. The impressum, consent, delivery
      // type and scroll depth mappers are created fresh for each view model.
      this.menuViewModelProvider = MenuViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getImpressumProvider, getMenuAndRestaurantProvider, getMenuRulesProvider, bindRestaurantRepositoryProvider, getServerTimeProvider, getOrderFlowProvider, appComponent.getOrderModeProvider, getBasketProvider, setBasketProvider, isRestaurantOpenProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, addProductToBasketProvider, validateCashCompositionProvider, isProductAgeRestrictedProvider, isAgeVerificationEnabledProvider, getRestaurantPaymentMethodsProvider, ImpressumUiMapper_Factory.create(), ConsentRequiredUiMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsListScrollDepthMapper_Factory.create(), isGroceryItemDetailEnabledProvider, hasReachedGroceryItemLimitProvider, groceryItemUpperLimitProvider, isAllergenWarningEnabledProvider, isOmnibusEnabledProvider, groceriesMultiColumnExperimentProvider, groceryItemOverviewRankProvider, groceryCategoryOverviewRankProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
    }

  /**
   * Bindings wrapped in `SingleCheck` here are cached per instance of this component. Every
   * consumer in one order flow sees the same object, and a new `OrderFlowComponentImpl` starts
   * with fresh ones. Several fields share names with fields of `DaggerAppComponent`. Inside this
   * class the unqualified names resolve to these fields, and the outer ones are reached only
   * through `appComponent`.
   */

    /**
     * Each `*_Factory.create(...)` captures the provider references it is handed at call time, not
     * the field. So every field read in this method must already be assigned when its line runs. A
     * field that is still null here is captured as null and fails only later, on the first
     * `get()`. This is why the assignment order below is fixed. Fields that are read but not
     * assigned in this method must be set before it is called.
     */
    private void initialize2(final AppTestingModule appTestingModuleParam) {
      this.getDeliveryDetailsProvider = GetDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider);
      // Only the hygiene rating service is cached, via `SingleCheck`. The remote data source and
      // the repository around it are unscoped, so each `get()` on
      // `hygieneRatingRepositoryProvider` builds a new repository and data source over the one
      // shared service.
      this.hygieneRatingRepositoryProvider = HygieneRatingRepository_Factory.create(hygieneRatingRemoteDataSourceProvider = HygieneRatingRemoteDataSource_Factory.create(provideHygieneRatingServiceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideHygieneRatingServiceFactory.create(appComponent.applicationProvider, appComponent.takeawayConfigurationProvider))));
      this.getHygieneRatingProvider = GetHygieneRating_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, hygieneRatingRepositoryProvider);
      this.getCountryProvider = GetCountry_Factory.create((Provider) appComponent.countryRepositoryImplProvider);
      this.hygieneRatingUiMapperProvider = HygieneRatingUiMapper_Factory.create(provideTextProvider = SingleCheck.provider(ApplicationModule_Companion_ProvideTextProviderFactory.create()));
      this.restaurantInfoViewModelProvider = RestaurantInfoViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getImpressumProvider, getDeliveryDetailsProvider, getHygieneRatingProvider, getMenuAndRestaurantProvider, isOmnibusEnabledProvider, getCountryProvider, ImpressumUiMapper_Factory.create(), hygieneRatingUiMapperProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.restaurantReviewsViewModelProvider = RestaurantReviewsViewModel_Factory.create(isOmnibusEnabledProvider, getCountryProvider, ReviewDeclarationUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider);
      // The repository is cached only through the interface binding
      // `bindAdditivesAllergensRepositoryProvider`. `additivesAllergensRepositoryImplProvider`
      // itself is unscoped. Injecting `AdditivesAllergensRepositoryImpl` directly therefore yields
      // a new instance on each `get()`, separate from the one behind the interface.
      // `getAdditivesAllergensProvider` is unscoped too, so each view model gets its own use case
      // over the shared repository.
      this.additivesAllergensViewModelProvider = AdditivesAllergensViewModel_Factory.create(getAdditivesAllergensProvider = GetAdditivesAllergens_Factory.create(bindAdditivesAllergensRepositoryProvider = SingleCheck.provider((Provider) (additivesAllergensRepositoryImplProvider = AdditivesAllergensRepositoryImpl_Factory.create(additivesAllergensDataSourceProvider = AdditivesAllergensDataSource_Factory.create(appComponent.fastlyRequestHelperProvider), appComponent.providesCacheDatabaseProvider, AdditivesAllergensMapper_Factory.create())))), getMenuAndRestaurantProvider, isAllergenWarningEnabledProvider, appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.isFuzzyWuzzySearchEnabledProvider = IsFuzzyWuzzySearchEnabled_Factory.create(bindFeatureManagerProvider);
      this.menucardSearchViewModelProvider = MenucardSearchViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, isFuzzyWuzzySearchEnabledProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.getAvailableTimesForOrderProvider = GetAvailableTimesForOrder_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      this.checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(appComponent.checkoutOrderTimeLocalDataSourceProvider));
      this.getUnavailableProductsForBasketProvider = GetUnavailableProductsForBasket_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, checkoutOrderTimeRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      // Cached, so repeated `get()` calls return the same use case. It reads from the shared
      // order-time repository above.
      this.getSelectedOrderTimeProvider = SingleCheck.provider(GetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      this.setSelectedOrderTimeProvider = SingleCheck.provider(SetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider, bindRestaurantRepositoryProvider, getAvailableTimesForOrderProvider));
      // These three use cases are unscoped, and each `get()` builds a new validator alongside a
      // new use case.
      this.isValidFullNameProvider = IsValidFullName_Factory.create(appComponent.personalDetailsRepositoryProvider, FullNameValidator_Factory.create());
      this.isValidEmailAddressProvider = IsValidEmailAddress_Factory.create(appComponent.personalDetailsRepositoryProvider, EmailAddressValidator_Factory.create());
      this.isValidPhoneNumberProvider = IsValidPhoneNumber_Factory.create(appComponent.personalDetailsRepositoryProvider, PhoneNumberValidator_Factory.create());
      this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponent.providesApplicationDatabaseProvider));
      this.isValidStreetNameAndHouseNumberProvider = IsValidStreetNameAndHouseNumber_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, StreetAndHouseNumberValidator_Factory.create());
      this.isValidPostcodeProvider = IsValidPostcode_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, PostcodeValidator_Factory.create());
      this.isValidCityProvider = IsValidCity_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, CityValidator_Factory.create());
      // Receives `paymentMapperProvider`, which is not assigned in this method and must already be
      // set before this line runs. A fresh `VoucherMapper` is built per use case.
      this.isValidPaymentMethodProvider = IsValidPaymentMethod_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create());
      // Only the interface binding is cached. `geocodeRepositoryImplProvider` stays unscoped, and
      // `provideGooglePlacesDataSourceProvider` must already be assigned.
      this.bindGeocodeRepositoryProvider = SingleCheck.provider((Provider) (geocodeRepositoryImplProvider = GeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider)));
      // The local data source is cached, so the delivery note repository below is always built
      // over one data source per component.
      this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(appComponent.providesApplicationDatabaseProvider));
      // The memory data source factory is unscoped, but it is only reached through the cached
      // repository. In practice there is one memory data source per cached repository.
      this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) (deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), provideDeliveryNoteLocalDataSourceProvider)));
      // Unscoped. Each consumer gets its own `CheckoutFormModeRepository` over the shared memory
      // data source from the outer component.
      this.checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(appComponent.provideCheckoutFormModeMemoryDataSourceProvider);
      // The checkout analytics binding reuses the outer tracking manager implementation. Wrapping
      // it in `SingleCheck` fixes one instance per component even if the outer provider builds a
      // new one on each call.
      this.bindCheckoutAnalyticsRepositoryProvider = SingleCheck.provider((Provider) appComponent.trackingManagerImplProvider);
      // `provideAddressFormatterProvider` must be set before this line. The mapper is unscoped and
      // is built anew for every consumer's `get()`.
      this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
      this.updateDeliveryAreaProvider = UpdateDeliveryArea_Factory.create(bindGeocodeRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindBasketRepositoryProvider, bindMenuRepositoryProvider, bindDeliveryNoteRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, checkoutFormModeRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindCheckoutAnalyticsRepositoryProvider, appComponent.bindTrackingManagerProvider, deliveryAddressMapperProvider, bindFeatureManagerProvider, provideAddressFormatterProvider, BasketCalculator_Factory.create(), AnalyticsEmptyCoordinatesMethodMapper_Factory.create(), AnalyticsCoordinatesMapper_Factory.create());
      this.savePersonalDetailsProvider = SavePersonalDetails_Factory.create(appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create());
      // Builds its own `PostcodeValidator`, independent of the one inside
      // `deliveryAddressValidatorProvider`.
      this.saveDeliveryAddressProvider = SaveDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, deliveryAddressMapperProvider);
      this.getCheckoutFormDescriptionProvider = GetCheckoutFormDescription_Factory.create((Provider) appComponent.countryRepositoryImplProvider, deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressMapperProvider, appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create((Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      this.deliveryAddressValidatorProvider = DeliveryAddressValidator_Factory.create(StreetAndHouseNumberValidator_Factory.create(), PostcodeValidator_Factory.create(), CityValidator_Factory.create());
      this.personalDetailsValidatorProvider = PersonalDetailsValidator_Factory.create(FullNameValidator_Factory.create(), EmailAddressValidator_Factory.create(), PhoneNumberValidator_Factory.create());
      // Depends on `prefillAddressRepositoryProvider`, which is not assigned in this method. It
      // must be non-null before this line.
      this.prefillCheckoutPageProvider = PrefillCheckoutPage_Factory.create(deliveryAddressRepositoryProvider, appComponent.personalDetailsRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressMapperProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressValidatorProvider, personalDetailsValidatorProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
      this.bindPromotionsRepositoryProvider = SingleCheck.provider((Provider) (dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(appComponent.dismissedPromotionsKeyValueMemoryDataSourceProvider, appComponent.dismissedPromotionsLocalDataSourceProvider, DismissedPromotionDataMapper_Factory.create())));
      this.bindRecentSearchRepositoryProvider = SingleCheck.provider((Provider) (recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponent.recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create())));
      // `Logout` sees the per-component cached instances of the scoped repositories passed here.
      // For `deliveryAddressRepositoryProvider` and `checkoutFormModeRepositoryProvider`, which
      // are unscoped, it gets instances of its own.
      this.logoutProvider = Logout_Factory.create(appComponent.bindUserRepositoryProvider, (Provider) appComponent.authenticationRepositoryImplProvider, provideOrderHistoryRepositoryProvider, appComponent.personalDetailsRepositoryProvider, bindDeliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPromotionsRepositoryProvider, appComponent.bindUserFlagRepositoryProvider, bindRecentSearchRepositoryProvider, appComponent.bindTrackingManagerProvider);
      this.getPaymentCompositionProvider = GetPaymentComposition_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindRestaurantRepositoryProvider, bindPaymentRepositoryProvider, appComponent.bindBasketRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider, bindCashCompositionRepositoryProvider, VoucherMapper_Factory.create(), paymentMapperProvider);
      this.getAllowanceReferenceProvider = GetAllowanceReference_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
      this.bindRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider((Provider) (recurringPaymentRemoteDataSourceProvider = RecurringPaymentRemoteDataSource_Factory.create(appComponent.requestHelperProvider)));
      this.bindDeleteRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider((Provider) (deleteRecurringPaymentRemoteDataSourceProvider = DeleteRecurringPaymentRemoteDataSource_Factory.create(appComponent.requestHelperProvider)));
      // The local holds the same cached provider stored in
      // `bindSavedRecurringPaymentMethodMemoryDataSourceProvider`. It is passed as the third
      // argument on the next line. Because the local is a raw `Provider`, the element type is not
      // checked by the compiler at this point.
      Provider provider = bindSavedRecurringPaymentMethodMemoryDataSourceProvider = SingleCheck.provider((Provider) SavedRecurringPaymentMemoryDataSource_Factory.create());
      this.getRecurringPaymentsStatusProvider = GetRecurringPaymentsStatus_Factory.create(bindRecurringPaymentRepositoryProvider = SingleCheck.provider((Provider) (recurringPaymentRepositoryImplProvider = RecurringPaymentRepositoryImpl_Factory.create(bindRecurringPaymentRemoteDataSourceProvider, bindDeleteRecurringPaymentRemoteDataSourceProvider, provider, RecurringPaymentMemoryDataSource_Factory.create()))), (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider);
      this.placeOrderRemoteDataSourceProvider = PlaceOrderRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
      this.orderPlacementErrorMapperProvider = OrderPlacementErrorMapper_Factory.create(OrderMapper_Factory.create());
      this.bindPlaceOrderRepositoryProvider = SingleCheck.provider((Provider) (placeOrderRepositoryImplProvider = PlaceOrderRepositoryImpl_Factory.create(placeOrderRemoteDataSourceProvider, PlaceOrderParameterMapper_Factory.create(), OrderMapper_Factory.create(), orderPlacementErrorMapperProvider)));
      // Both the dine-in data source and the repository are cached. The unscoped
      // `dineInOrderRepositoryImplProvider` would build a new repository on every direct `get()`.
      this.bindDineInRepositoryProvider = SingleCheck.provider((Provider) (dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider = SingleCheck.provider((Provider) (dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(appComponent.providesDineInOrderDaoProvider))), DineInOrderMapper_Factory.create())));
      this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) (newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponent.requestHelperProvider), appComponent.newsletterSubscriptionLocalDataSourceProvider)));
      this.newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponent.newsletterOptInLocalDataSourceProvider);
      // The token data source is cached, so the value held in it is shared by every user of the
      // token repository in this component.
      this.bindFirebaseTokenRepositoryProvider = SingleCheck.provider((Provider) (firebaseTokenRepositoryImplProvider = FirebaseTokenRepositoryImpl_Factory.create(bindFirebaseTokenDatasourceProvider = SingleCheck.provider((Provider) FirebaseTokenValueDataSource_Factory.create()))));
      this.placeOrderProvider = PlaceOrder_Factory.create(bindPlaceOrderRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindRestaurantRepositoryProvider, bindMenuRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, (Provider) appComponent.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider, appComponent.personalDetailsRepositoryProvider, deliveryAddressRepositoryProvider, prefillAddressRepositoryProvider, checkoutOrderTimeRepositoryProvider, bindCashCompositionRepositoryProvider, bindDeliveryNoteRepositoryProvider, bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider, appComponent.bindBasketRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindClientIdsRepositoryProvider, bindVoucherRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPaymentRepositoryProvider, bindRecurringPaymentRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindFirebaseTokenRepositoryProvider, bindMenuRulesRepositoryProvider, provideOrderHistoryRepositoryProvider, bindCurrentOrdersRepositoryProvider, personalDetailsValidatorProvider, deliveryAddressValidatorProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressMapperProvider, NewsletterSubscriptionMapper_Factory.create(), VoucherMapper_Factory.create(), paymentMapperProvider, bindFeatureManagerProvider, appComponent.takeawayConfigurationProvider, BasketCalculator_Factory.create());
      // Takes the same cached newsletter subscription repository that `PlaceOrder` uses. The
      // opt-in repository is unscoped, so each `get()` gives it a separate instance.
      this.clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider);
      // Shares the cached recurring payment, payment and voucher bindings with `PlaceOrder`, but
      // builds its own `VoucherMapper`.
      this.setCurrentOrderProvider = SetCurrentOrder_Factory.create(bindRecurringPaymentRepositoryProvider, bindCurrentOrdersRepositoryProvider, deliveryAddressRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create(), deliveryAddressMapperProvider);
      // The overview variant of `UpdateDeliveryArea` needs only the selected location, delivery
      // address and country.
      this.updateDeliveryAreaProvider2 = com.telvinor.android.core.checkout.overview.UpdateDeliveryArea_Factory.create(appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.duplicateOrderConfirmationUiMapperProvider = DuplicateOrderConfirmationUiMapper_Factory.create(provideTextProvider);
      this.deliveryAreaValidationUiMapperProvider = DeliveryAreaValidationUiMapper_Factory.create(provideTextProvider);
      this.checkoutOverviewViewModelProvider = CheckoutOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, bindMenuRepositoryProvider, bindRestaurantRepositoryProvider, getServerTimeProvider, getAvailableTimesForOrderProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, isRestaurantOpenProvider, isValidFullNameProvider, isValidEmailAddressProvider, isValidPhoneNumberProvider, isValidStreetNameAndHouseNumberProvider, isValidPostcodeProvider, isValidCityProvider, isValidPaymentMethodProvider, updateDeliveryAreaProvider, savePersonalDetailsProvider, saveDeliveryAddressProvider, getCheckoutFormDescriptionProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, prefillCheckoutPageProvider, getBasketProvider, logoutProvider, isMinimumOrderValueReachedProvider, getOrderTotalProvider, getPaymentCompositionProvider, getAllowanceReferenceProvider, getRecurringPaymentsStatusProvider, placeOrderProvider, clearNewsletterOptInCacheProvider, setCurrentOrderProvider, updateDeliveryAreaProvider2, OrderPlacementErrorUiMapper_Factory.create(), duplicateOrderConfirmationUiMapperProvider, ValidationErrorUiMapper_Factory.create(), OrderTimeUiMapper_Factory.create(), CheckoutFormUiMapper_Factory.create(), PaymentStatusUiMapper_Factory.create(), deliveryAreaValidationUiMapperProvider, AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsFormErrorTypeMapper_Factory.create(), AnalyticsCheckoutCardErrorMessageMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTakeawayPayReferenceNumberMapper_Factory.create(), bindFeatureManagerProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Cached through the interface binding. `loyaltyPointsRemoteDataSourceProvider` is unscoped
      // but reached only via the cached repository.
      this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) (loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponent.requestHelperProvider))));
      this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponent.bindConfigRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider, appComponent.bindUserRepositoryProvider);
      this.setCountryProvider = SetCountry_Factory.create((Provider) appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      this.getUserInfoProvider = GetUserInfo_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider);
      // Wraps the outer implementation so that the legal URLs repository is fixed at one instance
      // per component.
      this.bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) appComponent.legalUrlsRepositoryImplProvider);
      this.getLegalInfoProvider = GetLegalInfo_Factory.create(appComponent.bindConfigRepositoryProvider, bindLegalUrlsRepositoryProvider);
      this.getSortedCountriesProvider = GetSortedCountries_Factory.create(appComponent.bindConfigRepositoryProvider);
      this.getStampCardFeatureProvider = GetStampCardFeature_Factory.create(appComponent.bindFeatureToggleManagerProvider);
      this.commonAnalyticsInteractorProvider = CommonAnalyticsInteractor_Factory.create(appComponent.bindCommonAnalyticsRepositoryProvider);
      this.sidebarViewModelProvider = SidebarViewModel_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.bindConfigRepositoryProvider, getLoyaltyPointsInfoProvider, appComponent.bindUserRepositoryProvider, setCountryProvider, loadPaymentMethodsProvider, getUserInfoProvider, getLegalInfoProvider, getSortedCountriesProvider, getStampCardFeatureProvider, provideFeatureFlagClientProvider, commonAnalyticsInteractorProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.bindGoogleAutocompleteRepositoryProvider = SingleCheck.provider((Provider) (googleAutocompleteRepositoryImplProvider = GoogleAutocompleteRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider)));
      this.deepLinkRepositoryProvider = DeepLinkRepository_Factory.create(appComponent.deepLinkDataSourceProvider);
      // Left unscoped: each `get()` builds a new details repository over the shared places data
      // source.
      this.googleDetailsRepositoryImplProvider = GoogleDetailsRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
    }

    /**
     * Order-flow component. Each field holds a Provider that is wired once. Bindings wrapped in
     * SingleCheck hand out one cached instance per component instance. Bare factories build a new
     * object on every get().
     */

        /**
         * Shadows the parent field of the same name. Code in this class reads this one unless it
         * writes `appComponent.` explicitly.
         */

        /**
         * Typed as the generic ValueDataSource<Long>, so the concrete data source has to be
         * widened with a raw cast where it is assigned.
         */

        /**
         * Assigns provider fields in dependency order. A factory copies the Provider references it
         * is given at create() time. A field must therefore be assigned before any line that
         * passes it; otherwise the factory keeps the null it saw. The appComponent module
         * parameter is not read in this body.
         */
        private void initialize3(AppTestingModule appTestingModule) {

            // Widens the implementation provider to the interface type with a raw cast, because
            // Provider<Impl> is not a Provider<Interface> in Java generics. SingleCheck caches the
            // first instance it gets and uses no lock, so concurrent first calls may each build
            // one.
            this.bindGoogleDetailsRepositoryProvider = SingleCheck
                    .provider((Provider) googleDetailsRepositoryImplProvider);
            // Read later by the address search, delivery address and order details view models, so
            // it has to stay above all of them.
            this.getUserAddressesProvider = GetUserAddresses_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.bindUserRepositoryProvider,
                    appComponent.bindUserInfoRepositoryProvider);
            this.savedOnTopABTestProvider = SavedOnTopABTest_Factory
                    .create((Provider) appComponent.remoteExperimentManagerProvider);
            this.clearDynamicDeliveryDetailsProvider = ClearDynamicDeliveryDetails_Factory
                    .create(bindRestaurantRepositoryProvider);
            // Arguments are matched to the factory by position. The raw (Provider) casts switch
            // off generic checking for those slots, so swapping two of them still compiles and
            // fails only when get() casts the wrong object.
            this.addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, bindLocationHistoryRepositoryProvider,
                    bindGoogleAutocompleteRepositoryProvider, deepLinkRepositoryProvider,
                    bindGoogleDetailsRepositoryProvider, bindGeocodeRepositoryProvider, getUserAddressesProvider,
                    appComponent.userLocationProvider, bindReverseGeocodeRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, prefillAddressRepositoryProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, setCountryProvider, provideAddressFormatterProvider,
                    savedOnTopABTestProvider, clearDynamicDeliveryDetailsProvider, bindFeatureManagerProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider,
                    appComponent.bindClientIdsRepositoryProvider);
            // VoucherMapper and BasketCalculator factories are created inline and never wrapped in
            // SingleCheck. Nothing in this component caches what they return.
            this.getBasketDetailsProvider = GetBasketDetails_Factory.create((Provider) appComponent.countryRepositoryImplProvider,
                    (Provider) appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider,
                    (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                    appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider,
                    bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider,
                    bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create(),
                    BasketCalculator_Factory.create());
            this.basketViewModelProvider = BasketViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getMenuAndRestaurantProvider, getOrderFlowProvider,
                    (Provider) appComponent.getOrderModeProvider, setOrderModeProvider, getSelectedLocationProvider,
                    getBasketProvider, setBasketProvider, getBasketDetailsProvider, getDeliveryDetailsProvider,
                    getOrderTotalProvider, isMinimumOrderValueReachedProvider, validateCashCompositionProvider,
                    getUnavailableProductsForBasketProvider, getMenuRulesProvider, isProductAgeRestrictedProvider,
                    AnalyticsDeliveryTypeMapper_Factory.create(), BasketUiMapper_Factory.create(),
                    hasReachedGroceryItemLimitProvider, groceryItemUpperLimitProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.setNewsletterSubscriptionProvider = SetNewsletterSubscription_Factory
                    .create(bindNewsletterSubscriptionRepositoryProvider, appComponent.bindUserRepositoryProvider,
                            appComponent.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
            // User registration repository comes from the parent component; the mapper factory is
            // created inline.
            this.registerUserProvider = RegisterUser_Factory.create(appComponent.userRegistrationRepositoryImplProvider,
                    appComponent.bindConfigRepositoryProvider, UserRegistrationMapper_Factory.create());
            this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.resendVerificationEmailProvider = ResendVerificationEmail_Factory.create(
                    appComponent.resendVerificationEmailRepositoryImplProvider, appComponent.bindConfigRepositoryProvider,
                    ResendVerificationEmailMapper_Factory.create());
            // Its only use case input is the resend provider assigned just above.
            this.verifyAccountViewModelProvider = VerifyAccountViewModel_Factory
                    .create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                            resendVerificationEmailProvider, appComponent.provideAnalyticsTitleManagerProvider,
                            (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                            (Provider) appComponent.bindTrackingManagerProvider,
                            (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Takes the parent's favorite repository directly, with no use case provider in
            // between.
            this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    (Provider) appComponent.favoriteRepositoryImplProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // The five inbox use cases below all take the same order history repository provider.
            // Whether they share one repository object depends on how that provider is built;
            // nothing here wraps it.
            this.getInboxMessagesProvider = GetInboxMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            this.markMessageReadProvider = MarkMessageRead_Factory.create(provideOrderHistoryRepositoryProvider);
            this.deleteMessageProvider = DeleteMessage_Factory.create(provideOrderHistoryRepositoryProvider);
            this.deleteAllMessagesProvider = DeleteAllMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            this.markAllMessagesReadProvider = MarkAllMessagesRead_Factory.create(provideOrderHistoryRepositoryProvider);
            // Reads all five inbox use case providers above, so they must be assigned first.
            // InboxHelper's factory is created inline.
            this.inboxViewModelProvider = InboxViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getInboxMessagesProvider, markMessageReadProvider,
                    deleteMessageProvider, deleteAllMessagesProvider, markAllMessagesReadProvider,
                    InboxHelper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Address lookup takes the delivery address repository plus the selected location and
            // country providers from the parent.
            this.getDeliveryAddressProvider = GetDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider,
                    deliveryAddressMapperProvider);
            // Shared by the delivery address, personal details, checkout form, payment method and
            // order details view models.
            this.isLoggedInProvider = IsLoggedIn_Factory.create(appComponent.bindUserRepositoryProvider);
            // Takes the same address formatter provider that the delivery address view model and
            // the order details mapper receive.
            this.userAddressUiMapperProvider = UserAddressUiMapper_Factory.create(provideAddressFormatterProvider);
            // Get and set take the same three providers in the same order: country, selected
            // location, then the nested note repository.
            this.getDeliveryNoteProvider = GetDeliveryNote_Factory.create((Provider) appComponent.countryRepositoryImplProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
            this.setDeliveryNoteProvider = SetDeliveryNote_Factory.create((Provider) appComponent.countryRepositoryImplProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
            // Reused by the delivery address, personal details, payment method selection and
            // payment method view models.
            this.getPartnerTypeProvider = GetPartnerType_Factory.create(bindRestaurantRepositoryProvider);
            this.deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getDeliveryAddressProvider, saveDeliveryAddressProvider,
                    getUserAddressesProvider, isLoggedInProvider, provideAddressFormatterProvider, userAddressUiMapperProvider,
                    getDeliveryNoteProvider, setDeliveryNoteProvider, getPartnerTypeProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(
                    appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(),
                    appComponent.bindUserRepositoryProvider);
            // Reuses isLoggedIn and getPartnerType from above instead of creating new use case
            // providers.
            this.personalDetailsViewModelProvider = PersonalDetailsViewModel_Factory
                    .create(appComponent.bindConfigRepositoryProvider, getPersonalDetailsProvider, isLoggedInProvider,
                            getPartnerTypeProvider, appComponent.provideCoroutineContextProvider,
                            appComponent.provideAnalyticsTitleManagerProvider,
                            (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                            (Provider) appComponent.bindTrackingManagerProvider,
                            (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.getLanguageProvider = GetLanguage_Factory.create((Provider) appComponent.languageRepositoryImplProvider);
            // Text provider is its only input.
            this.checkoutFormDetailsSnackbarUiMapperProvider = CheckoutFormDetailsSnackbarUiMapper_Factory
                    .create(provideTextProvider);
            // This factory has a different argument shape from the other view models. It takes
            // only the tracking manager and the analytics title manager, and the coroutine context
            // comes last. The common four-provider analytics tail cannot be pasted here.
            this.checkoutFormDetailsViewModelProvider = CheckoutFormDetailsViewModel_Factory.create(getLanguageProvider,
                    getCountryProvider, isLoggedInProvider, (Provider) appComponent.getOrderModeProvider,
                    updateDeliveryAreaProvider, checkoutFormDetailsSnackbarUiMapperProvider,
                    deliveryAreaValidationUiMapperProvider, appComponent.bindCheckoutFormDetailsChangeUseCaseProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    appComponent.provideAnalyticsTitleManagerProvider, appComponent.provideCoroutineContextProvider);
            // Shared by the newsletter opt-in view model and all four promotion view models.
            this.getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory
                    .create(bindNewsletterSubscriptionRepositoryProvider, appComponent.bindUserRepositoryProvider,
                            appComponent.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
            // Get and set opt-in state are built on the same newsletterOptInRepositoryProvider.
            this.getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory
                    .create(newsletterOptInRepositoryProvider);
            this.setNewsletterOptInStateProvider = SetNewsletterOptInState_Factory
                    .create(newsletterOptInRepositoryProvider);
            this.newsletterOptInViewModelProvider = NewsletterOptInViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getNewsletterSubscriptionProvider,
                    getNewsletterOptInStateProvider, setNewsletterOptInStateProvider,
                    (Provider) appComponent.getOrderModeProvider, AnalyticsDeliveryTypeMapper_Factory.create(),
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // The allowance overview chain must keep this order: data source, implementation,
            // cached interface binding, use case, view model. Each step takes the field assigned
            // by the step before it.
            this.allowanceDataSourceProvider = AllowanceDataSource_Factory
                    .create((Provider) appComponent.requestHelperProvider);
            this.allowanceOverviewRepositoryImplProvider = AllowanceOverviewRepositoryImpl_Factory
                    .create(allowanceDataSourceProvider);
            // Only the interface binding is cached. allowanceOverviewRepositoryImplProvider itself
            // is a bare factory, so anything given that field directly gets a new repository on
            // each get().
            this.bindAllowanceRepositoryProvider = SingleCheck
                    .provider((Provider) allowanceOverviewRepositoryImplProvider);
            // Allowance overview mapper factory is created inline and uncached.
            this.getAllowanceProvider = GetAllowance_Factory.create(bindAllowanceRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, AllowanceOverviewMapper_Factory.create());
            this.allowanceOverviewViewModelProvider = AllowanceOverviewViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    AllowanceOverviewUiMapper_Factory.create(), getAllowanceProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Of the promotion view models below, only the banner receives this setter. It is the
            // only one wired to record a dismissal.
            this.setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory
                    .create(bindPromotionsRepositoryProvider);
            // Promotions are read through the nested feature manager, while the schedule on the
            // next line comes from the parent's feature toggle manager.
            this.getPromotionsProvider = GetPromotions_Factory.create(bindFeatureManagerProvider);
            this.getPromotionScheduleProvider = GetPromotionSchedule_Factory
                    .create(appComponent.bindFeatureToggleManagerProvider);
            this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory
                    .create(bindPromotionsRepositoryProvider);
            // Needs the parent's application provider.
            this.campaignUiMapperProvider = CampaignUiMapper_Factory.create((Provider) appComponent.applicationProvider);
            // Argument order differs from the three promotion view models below. The dismissal
            // setter sits before the analytics providers, and the promotion use cases follow them.
            this.promotionBannerViewModelProvider = PromotionBannerViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    setHasDismissedPromotionProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
                    getHasDismissedPromotionProvider, campaignUiMapperProvider);
            // Same argument list as the modal and toggle view models below, minus the dismissal
            // setter; keep the three lists aligned.
            this.promotionBottomSheetViewModelProvider = PromotionBottomSheetViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
                    getHasDismissedPromotionProvider, campaignUiMapperProvider);
            this.promotionModalViewModelProvider = PromotionModalViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
                    getHasDismissedPromotionProvider, campaignUiMapperProvider);
            this.promotionToggleViewModelProvider = PromotionToggleViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionScheduleProvider,
                    getHasDismissedPromotionProvider, campaignUiMapperProvider);
            // Reads allowance, voucher and payment repositories plus country and language. Reused
            // by payment method selection and recurring payment information.
            this.setSelectedPaymentMethodProvider = SetSelectedPaymentMethod_Factory.create(
                    bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider,
                    bindPaymentRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider,
                    (Provider) appComponent.languageRepositoryImplProvider);
            // Get and set sub payment method share the payment repository provider.
            this.getSelectedSubPaymentMethodProvider = GetSelectedSubPaymentMethod_Factory
                    .create(bindPaymentRepositoryProvider);
            this.setSelectedSubPaymentMethodProvider = SetSelectedSubPaymentMethod_Factory
                    .create(bindPaymentRepositoryProvider);
            this.getCashPaymentOptionsProvider = GetCashPaymentOptions_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.bindServerTimeRepositoryProvider,
                    (Provider) appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider,
                    bindRestaurantRepositoryProvider, (Provider) appComponent.bindBasketRepositoryProvider,
                    (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                    BasketCalculator_Factory.create());
            // Get and set cash payment option share the cash composition repository provider.
            this.getSelectedCashPaymentOptionProvider = GetSelectedCashPaymentOption_Factory
                    .create(bindCashCompositionRepositoryProvider);
            this.setSelectedCashPaymentOptionProvider = SetSelectedCashPaymentOption_Factory
                    .create(bindCashCompositionRepositoryProvider);
            // Reads both user repositories and the payment and restaurant repositories alongside
            // the allowance repository.
            this.selectAllowanceProvider = SelectAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider,
                    appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindConfigRepositoryProvider,
                    bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
            // Reused by payment method selection, payment method and voucher details view models,
            // so it must precede all three.
            this.getOrderSubtotalProvider = GetOrderSubtotal_Factory.create((Provider) appComponent.countryRepositoryImplProvider,
                    appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider,
                    (Provider) appComponent.bindBasketRepositoryProvider,
                    (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                    BasketCalculator_Factory.create());
            this.paymentMethodSelectionViewModelProvider = PaymentMethodSelectionViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getRestaurantPaymentMethodsProvider, getUserInfoProvider,
                    getRecurringPaymentsStatusProvider, getPaymentCompositionProvider, setSelectedPaymentMethodProvider,
                    getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider,
                    getCashPaymentOptionsProvider, getSelectedCashPaymentOptionProvider,
                    setSelectedCashPaymentOptionProvider, selectAllowanceProvider, getOrderSubtotalProvider,
                    PaymentMethodUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(),
                    CashPaymentOptionSelectorUiMapper_Factory.create(), getPartnerTypeProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Get and set of the saved recurring payment method id share one repository provider.
            this.getSavedRecurringPaymentMethodIdProvider = GetSavedRecurringPaymentMethodId_Factory
                    .create(bindRecurringPaymentRepositoryProvider);
            this.setSavedRecurringPaymentMethodIdProvider = SetSavedRecurringPaymentMethodId_Factory
                    .create(bindRecurringPaymentRepositoryProvider);
            // Feature manager is its only input.
            this.isSodexoChainedEnabledProvider = IsSodexoChainedEnabled_Factory.create(bindFeatureManagerProvider);
            // Reuses getOrderSubtotal, isLoggedIn, the sub payment method pair and getPartnerType
            // from above. The card and button mapper factories are inline and uncached.
            this.paymentMethodViewModelProvider = PaymentMethodViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getPaymentCompositionProvider,
                    getRecurringPaymentsStatusProvider, getAllowanceReferenceProvider,
                    (Provider) appComponent.getOrderModeProvider, getOrderFlowProvider, getOrderSubtotalProvider,
                    isLoggedInProvider, getSavedRecurringPaymentMethodIdProvider, setSavedRecurringPaymentMethodIdProvider,
                    isSodexoChainedEnabledProvider, getRestaurantPaymentMethodsProvider, setSelectedSubPaymentMethodProvider,
                    getSelectedSubPaymentMethodProvider, PaymentMethodCardUiMapper_Factory.create(),
                    AllowanceCardUiMapper_Factory.create(), VoucherCardUiMapper_Factory.create(),
                    AddVoucherButtonUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(),
                    AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(),
                    getPartnerTypeProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Takes the same allowance repository provider as the selection, removal and reference
            // use cases around it.
            this.getSelectedAllowanceProvider = GetSelectedAllowance_Factory.create(
                    bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserInfoRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
            this.removeSelectedAllowanceProvider = RemoveSelectedAllowance_Factory
                    .create(bindTakeawayPayAllowanceRepositoryProvider);
            // Shared by allowance, add voucher and both recurring payment view models.
            this.getPaymentMethodProvider = GetPaymentMethod_Factory.create(
                    (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider,
                    bindPaymentRepositoryProvider);
            // Set and remove allowance reference share the allowance repository provider.
            this.setAllowanceReferenceProvider = SetAllowanceReference_Factory
                    .create(bindTakeawayPayAllowanceRepositoryProvider);
            this.removeAllowanceReferenceProvider = RemoveAllowanceReference_Factory
                    .create(bindTakeawayPayAllowanceRepositoryProvider);
            this.allowanceViewModelProvider = AllowanceViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getSelectedAllowanceProvider, removeSelectedAllowanceProvider,
                    getPaymentMethodProvider, getAllowanceReferenceProvider, setAllowanceReferenceProvider,
                    removeAllowanceReferenceProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.addVoucherProvider = AddVoucher_Factory.create(bindVoucherRepositoryProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider,
                    appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider,
                    bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider, VoucherMapper_Factory.create(),
                    appComponent.bindBasketRepositoryProvider);
            this.addVoucherViewModelProvider = AddVoucherViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, addVoucherProvider, getPaymentMethodProvider,
                    (Provider) appComponent.getOrderModeProvider, AnalyticsPaymentMethodMapper_Factory.create(),
                    AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Get and remove voucher share the nested voucher repository provider.
            this.getVoucherProvider = GetVoucher_Factory.create(bindVoucherRepositoryProvider,
                    VoucherMapper_Factory.create());
            this.removeVoucherProvider = RemoveVoucher_Factory.create(bindVoucherRepositoryProvider);
            this.voucherDetailsViewModelProvider = VoucherDetailsViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getVoucherProvider, removeVoucherProvider,
                    getOrderSubtotalProvider, VoucherInformationUiMapper_Factory.create(),
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            this.deleteSavedPaymentCredentialsProvider = DeleteSavedPaymentCredentials_Factory.create(
                    bindRecurringPaymentRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider);
            this.recurringPaymentInformationViewModelProvider = RecurringPaymentInformationViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, deleteSavedPaymentCredentialsProvider,
                    setSelectedPaymentMethodProvider, RecurringPaymentInformationUiMapper_Factory.create(),
                    getPaymentMethodProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Its only use case input is getPaymentMethod.
            this.recurringPaymentAuthenticationViewModelProvider = RecurringPaymentAuthenticationViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider,
                    getPaymentMethodProvider, RecurringPaymentAuthenticationUiMapper_Factory.create(),
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
            // Get and clear current order share the same current orders repository provider.
            this.getCurrentOrderProvider = GetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
            // Remote and local order detail sources are each cached, so every consumer in this
            // component receives the same source objects. Any state the local source keeps is
            // shared by all of them.
            this.providesOrderDetailsRemoteDataSourceProvider = SingleCheck
                    .provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory
                            .create((Provider) appComponent.requestHelperProvider));
            this.provideOrderDetailLocalDataSourceProvider = SingleCheck
                    .provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
            this.orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory
                    .create(providesOrderDetailsRemoteDataSourceProvider, provideOrderDetailLocalDataSourceProvider);
            this.bindOrderDetailsRepositoryProvider = SingleCheck
                    .provider((Provider) orderDetailsRepositoryImplProvider);
            this.getOrderDetailsProvider = GetOrderDetails_Factory.create(
                    (Provider) appComponent.bindBasketRepositoryProvider, appComponent.bindClientIdsRepositoryProvider,
                    appComponent.bindConfigRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider,
                    bindCurrentOrdersRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                    (Provider) appComponent.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider,
                    bindMenuRepositoryProvider, bindOrderDetailsRepositoryProvider,
                    (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindRestaurantRepositoryProvider,
                    appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindServerTimeRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
                    appComponent.bindUserInfoRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider,
                    bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindVoucherRepositoryProvider,
                    paymentMapperProvider, VoucherMapper_Factory.create(), BasketCalculator_Factory.create());
            this.clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
            // Reorder repository wraps the parent's memory data source. The cached binding on the
            // next line makes get, set and clear reorder data all act on one repository instance.
            this.reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory
                    .create(appComponent.bindReorderDataMemoryDataSourceProvider);
            this.bindReorderDataRepositoryProvider = SingleCheck
                    .provider((Provider) reorderDataRepositoryImplProvider);
            this.getReorderDataProvider = GetReorderData_Factory.create(bindReorderDataRepositoryProvider);
            this.setReorderDataProvider = SetReorderData_Factory.create(bindReorderDataRepositoryProvider);
            this.clearReorderDataProvider = ClearReorderData_Factory.create(bindReorderDataRepositoryProvider);
            // Combines the feature manager with domain constants.
            this.getDineInMaxDistanceProvider = GetDineInMaxDistance_Factory.create(bindFeatureManagerProvider,
                    domainConstantsProvider);
            // Raw cast widens the concrete data source to ValueDataSource<Long>. The timeout chain
            // keeps its order: data source, implementation, cached binding.
            this.bindOrderFlowTimeoutDataSourceProvider = SingleCheck
                    .provider((Provider) OrderFlowTimeoutDataSource_Factory.create());
            this.orderFlowTimeoutRepositoryImplProvider = OrderFlowTimeoutRepositoryImpl_Factory
                    .create(bindOrderFlowTimeoutDataSourceProvider);
            this.bindOrderFlowTimeoutRepositoryProvider = SingleCheck
                    .provider((Provider) orderFlowTimeoutRepositoryImplProvider);
            // Needs bindOrderFlowTimeoutRepositoryProvider, so the timeout chain above must come
            // first. It takes the form mode, delivery note, loyalty, order time, allowance,
            // basket, recurring payment and voucher repositories.
            this.clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(checkoutFormModeRepositoryProvider,
                    (Provider) appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                    bindLoyaltyPointsRepositoryProvider, checkoutOrderTimeRepositoryProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, bindTakeawayPayAllowanceRepositoryProvider,
                    (Provider) appComponent.bindBasketRepositoryProvider, bindRecurringPaymentRepositoryProvider,
                    bindVoucherRepositoryProvider, bindOrderFlowTimeoutRepositoryProvider);
            this.getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(bindMenuRulesRepositoryProvider,
                    bindOrderDetailsRepositoryProvider, appComponent.bindUserRepositoryProvider,
                    appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
            this.getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindBasketRepositoryProvider);
            this.getLoyaltyBannerContentProvider = GetLoyaltyBannerContent_Factory.create(
                    (Provider) appComponent.countryRepositoryImplProvider, appComponent.bindFeatureToggleManagerProvider);
            this.orderDetailsUiMapperProvider = OrderDetailsUiMapper_Factory
                    .create(provideAddressFormatterProvider);
            // Reads the country repository and the parent's remote experiment manager.
            this.createAccountDialogAbTestProvider = CreateAccountDialogAbTest_Factory.create(
                    (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.remoteExperimentManagerProvider);
            // Reads server time, language, country and the nested restaurant repository.
            this.getRestaurantAvailableOrderModesProvider = GetRestaurantAvailableOrderModes_Factory.create(
                    appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider,
                    (Provider) appComponent.countryRepositoryImplProvider, bindRestaurantRepositoryProvider);
            // Reads nearly every provider assigned above, including order details, reorder data,
            // clearing of completed order data and age restrictions. It therefore has to stay last
            // in this method. Arguments are positional, and the raw-cast slots are not
            // type-checked.
            this.revampedOrderDetailsViewModelProvider = RevampedOrderDetailsViewModel_Factory.create(
                    appComponent.bindConfigRepositoryProvider, getCurrentOrderProvider, getOrderDetailsProvider,
                    clearCurrentOrderProvider, getReorderDataProvider, setReorderDataProvider, clearReorderDataProvider,
                    appComponent.userLocationProvider, getDineInMaxDistanceProvider, getMenuAndRestaurantProvider,
                    getBasketProvider, getSelectedLocationProvider, getPaymentCompositionProvider,
                    clearCompletedOrderDataProvider, getAgeRestrictionsForOrderProvider,
                    getAgeRestrictionsForBasketProvider, isAgeVerificationEnabledProvider,
                    getUserAddressesProvider, isLoggedInProvider, getLoyaltyBannerContentProvider,
                    ConsentRequiredUiMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(),
                    AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsCoordinatesMapper_Factory.create(),
                    orderDetailsUiMapperProvider, getPersonalDetailsProvider, createAccountDialogAbTestProvider,
                    getSelectedOrderTimeProvider, getRestaurantAvailableOrderModesProvider,
                    RestaurantClosedUiMapper_Factory.create(), setOrderModeProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    (Provider) appComponent.bindAnalyticsScreenNameManagerProvider,
                    (Provider) appComponent.bindTrackingManagerProvider,
                    (Provider) appComponent.bindSelectItemAnalyticsRepositoryProvider);
        }

  /**
   * Child graph for the order flow. Bindings cached here through SingleCheck are cached per
   * instance of this class, so two OrderFlowComponentImpl instances hold separate repositories and
   * separate tip distribution policies.
   */

    /**
     * Parent graph. Every appComponent.xxxProvider below is read from it when initialize4 runs,
     * and the Provider object read at that moment is the one handed to the factory.
     */

    /**
     * Shadows the parent's field of the same name. The unqualified use when building
     * orderHistoryDataDomainMapperProvider reads this nested field, not
     * DaggerAppComponent.provideAddressFormatterProvider.
     */

    // Wires the order history, tipping, receipt, loyalty, grocery item and checkout providers.
    private void initialize4(final AppTestingModule appTestingModuleParam) {
      // Each factory keeps the Provider objects passed to create at the moment of the call, so
      // statement order matters: every argument has to be assigned before the line that uses it.
      // Fields such as bindDineInDataSourceProvider, bindCurrentOrdersRepositoryProvider,
      // setReorderDataProvider and getPartnerTypeProvider are not assigned in this method and must
      // already be set when it runs.
      this.orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(provideAddressFormatterProvider);
      this.orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.requestHelperProvider, bindDineInDataSourceProvider, orderHistoryDataDomainMapperProvider);
      // SingleCheck keeps the first instance it builds, so everything that gets
      // OrderHistoryRepository through this field shares one OrderHistoryRepositoryImpl. It takes
      // no lock, so two threads calling get() for the first time at once may each build one.
      // orderHistoryRepositoryImplProvider itself stays unwrapped; reading it directly instead of
      // the bind field would give up that sharing.
      this.bindOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) orderHistoryRepositoryImplProvider);
      this.setCurrentOrderProvider2 = com.telvinor.android.usecase.SetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
      // View model providers are not wrapped in SingleCheck, so each get() builds a new view
      // model. Arguments that are wrapped, such as bindOrderHistoryRepositoryProvider, keep
      // handing every one of those view models the same cached instance.
      this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider, bindOrderHistoryRepositoryProvider, bindFeatureManagerProvider, setCurrentOrderProvider2, setReorderDataProvider, clearReorderDataProvider, HistoryOrderMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), getPartnerTypeProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Tipping_Factory.create() is called again for getTippingOrderTotalProvider. Neither result
      // is wrapped in SingleCheck here, unlike the tipping repositories below.
      this.getTippingOptionsProvider = GetTippingOptions_Factory.create(Tipping_Factory.create(), TippingRepository_Factory.create());
      // The tipping payment method lookup goes through fastlyRequestHelperProvider, while the
      // payment status and place payment data sources use requestHelperProvider. Swapping the
      // argument changes which request helper those calls use.
      this.remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(appComponent.fastlyRequestHelperProvider);
      this.tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(remoteTippingPaymentDataSourceProvider);
      // Same pattern as the order history repository: the interface binding caches one
      // TippingPaymentRepositoryImpl per component, and GetTippingPaymentMethods must take the
      // bind field to share it.
      this.bindTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) tippingPaymentRepositoryImplProvider);
      this.getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create((Provider) appComponent.countryRepositoryImplProvider, bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
      this.tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(appComponent.requestHelperProvider);
      this.tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(tippingPaymentStatusDataSourceProvider);
      // One TippingPaymentStatusRepositoryImpl per component, shared by every
      // GetTippingPaymentStatus built from getTippingPaymentStatusProvider.
      this.bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider((Provider) tippingPaymentStatusRepositoryImplProvider);
      this.getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(bindTippingPaymentStatusRepositoryProvider, TippingPaymentStatusMapper_Factory.create());
      // Unlike the other tipping use cases, the policy itself is cached, so every
      // TipDriverViewModel built from this component receives the same GetTipDistributionPolicy
      // instance.
      this.getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create((Provider) appComponent.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, appComponent.bindUserRepositoryProvider, bindOrderDetailsRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider));
      this.getPaymentMethodsProvider = GetPaymentMethods_Factory.create((Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider, bindPaymentRepositoryProvider);
      this.getTippingOrderTotalProvider = GetTippingOrderTotal_Factory.create(Tipping_Factory.create());
      this.tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(appComponent.requestHelperProvider);
      this.placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(tippingPlacePaymentDataSourceProvider);
      // One PlaceTippingPaymentRepositoryImpl per component; placeTipPaymentProvider has to take
      // this bind field, not the Impl provider, to reuse it.
      this.bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) placeTippingPaymentRepositoryImplProvider);
      this.placeTipPaymentProvider = PlaceTipPayment_Factory.create(bindPlaceTippingPaymentRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, TippingPlacePaymentMapper_Factory.create(), GooglePayJSONMapper_Factory.create());
      this.tippingSelectionAbTestProvider = TippingSelectionAbTest_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.remoteExperimentManagerProvider);
      // getTippingOptionsProvider, getTippingPaymentMethodsProvider,
      // getTippingPaymentStatusProvider, getTipDistributionPolicyProvider,
      // getPaymentMethodsProvider, getTippingOrderTotalProvider and placeTipPaymentProvider are
      // assigned above in this method, so this line has to stay after all of them.
      // getSelectedSubPaymentMethodProvider and getOrderDetailsProvider are not assigned in this
      // method.
      this.tipDriverViewModelProvider = TipDriverViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getTippingOptionsProvider, getTippingPaymentMethodsProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, getOrderDetailsProvider, getPaymentMethodsProvider, getTippingOrderTotalProvider, placeTipPaymentProvider, tippingSelectionAbTestProvider, TippingUiModelMapper_Factory.create(), TippingPaymentMethodUiMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(), getPartnerTypeProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.tipDriverInfoUiMapperProvider = TipDriverInfoUiMapper_Factory.create((Provider) appComponent.applicationProvider);
      // The mapper provider is not wrapped in SingleCheck, so each TipDriverInfoViewModel gets its
      // own TipDriverInfoUiMapper.
      this.tipDriverInfoViewModelProvider = TipDriverInfoViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, tipDriverInfoUiMapperProvider, getPartnerTypeProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // getOrderDetailsProvider is handed to both this view model and TipDriverViewModel. The
      // Provider object is the same; whether the two get the same instance depends on how that
      // field was built.
      this.receiptViewModelProvider = ReceiptViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getOrderDetailsProvider, getMenuAndRestaurantProvider, clearCurrentOrderProvider, clearReorderDataProvider, clearCompletedOrderDataProvider, getRestaurantPaymentMethodsProvider, ReceiptUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.loyaltyModalUiMapperProvider = LoyaltyModalUiMapper_Factory.create(appComponent.applicationProvider);
      this.loyaltyViewModelProvider = LoyaltyViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getLoyaltyBannerContentProvider, loyaltyModalUiMapperProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Assigned right before its only use in this method. Moving it below the grocery view model
      // line would hand that factory the field's earlier value.
      this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create(appComponent.applicationProvider);
      this.groceryItemDetailsViewModelProvider = GroceryItemDetailsViewModel_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, appComponent.getOrderModeProvider, getBasketProvider, getAdditivesAllergensProvider, getServerTimeProvider, appComponent.bindTrackingManagerProvider, accessibilityUtilsProvider, appComponent.provideCoroutineContextProvider);
      // getTokenLegacyProvider is used only by the pay overview view model on the next line, so
      // the two lines have to stay in this order.
      this.getTokenLegacyProvider = GetTokenLegacy_Factory.create(appComponent.bindTokenRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider);
      this.takeawayPayOverviewViewModelProvider = TakeawayPayOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getTokenLegacyProvider, appComponent.bindUserRepositoryProvider, TakeawayPayWebViewParamsUiMapper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // provideTextProvider is not assigned in this method and must already be set. The mapper is
      // not cached, so each CheckoutCtaViewModel gets its own CheckoutCtaUiMapper.
      this.checkoutCtaUiMapperProvider = CheckoutCtaUiMapper_Factory.create(provideTextProvider);
      this.checkoutCtaViewModelProvider = CheckoutCtaViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getOrderTotalProvider, getPaymentCompositionProvider, checkoutCtaUiMapperProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      // Cached per component, so every consumer of this component sees the same
      // LockableIdlingResource. The module instance passed to initialize4 is held by the factory
      // and first used on the first get(). Nothing else in this method depends on this field, so
      // it does not need to stay last.
      this.provideRestaurantListResourceProvider = SingleCheck.provider(AppTestingModule_ProvideRestaurantListResourceFactory.create(appTestingModuleParam));
    }

    // Subcomponent that injects the screens of the order flow.

        /**
         * Only used by the RestaurantListActivity injection. It belongs to this subcomponent, not
         * to the app component. get() runs on every injection, so activities share one resource
         * only if the binding behind this provider is scoped.
         */

        /**
         * Parent component. Every config, user, tracking and repository dependency below is read
         * through this reference at the moment a screen is injected, not when the subcomponent is
         * built.
         */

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
        public void inject(com.telvinor.android.activity.dialog.EmergencyDialog dialog) {
            com.telvinor.android.activity.dialog.EmergencyDialog_MembersInjector.injectLanguageRepository(
                dialog, (LanguageRepository) appComponent.languageRepositoryImplProvider.get());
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
        public void inject(com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl tipDriverFragment) {
            com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl_MembersInjector.create(appComponent.bindTrackingManagerProvider,
                com.telvinor.android.activity.content.AnalyticsPaymentMethodMapper_Factory.create(),
                com.telvinor.android.activity.content.AnalyticsTippingStatusConverter_Factory.create(), this::viewModelInjectionFactory).injectMembers(tipDriverFragment);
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

    /**
     * Injects the members of the order flow screens and fragments.
     */

        /**
         * Unlike the other repositories, this provider is a field of the order flow component
         * itself, not of appComponent. Within this class only injectRedesignedSidebar reads it.
         */

        /**
         * Parent component. It is the only route to the shared providers and the dataset from
         * inside this class.
         */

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

  /**
   * Child graph for order-flow screens. It fills the fields of objects that already exist: each
   * inject method writes every dependency into the given instance and returns that same instance,
   * so the caller can assign or chain the result.
   */

    /**
     * Parent graph. Every appComponent provider read below goes through it, so those provider
     * fields must already be assigned when an inject method here runs, or get() throws
     * NullPointerException.
     */

    /**
     * Held by this child graph, not by the parent. Only injectFinishPaymentActivity reads it, and
     * it must be assigned before that method runs.
     */

    /**
     * Same rule as bindPaymentRepositoryProvider: it must be assigned before
     * injectFinishPaymentActivity runs.
     */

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
          instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      CountrySelectDialog_MembersInjector.injectTrackingManager(
          instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    private LegacyTools injectLegacyTools(LegacyTools instance) {
      LegacyTools_MembersInjector.injectLanguageRepository(
          instance, (LanguageRepository) appComponent.languageRepositoryImplProvider.get());
      LegacyTools_MembersInjector.injectUserRepository(
          instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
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
          instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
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
          instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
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
          instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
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
          instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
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
          instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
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
          instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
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
          instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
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

  /**
   * Order-flow subcomponent. It adds no state of its own beyond the parent reference, so every
   * app-level binding it uses is read from appComponent at injection time.
   */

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
   * Dagger-generated implementation of AppComponent. It holds provider fields for
   * app-level repositories and data sources, and a nested implementation of
   * OrderFlowComponent with providers for the view models, use cases, repositories
   * and mappers that the order flow needs.
   */

  /**
   * The outer component and the nested OrderFlowComponentImpl both declare fields with these
   * delivery note and delivery address names. They are separate fields, so assigning one never
   * fills the other. The nested class has to assign its own copies before they are read.
   */

  /**
   * No Impl-typed provider sits next to DeliveryAddressRepository here, unlike
   * DeliveryNoteRepository, which has both an interface-typed field and an Impl-typed one.
   */

  /**
   * Dagger keys DeliveryNoteRepositoryImpl and the DeliveryNoteRepository interface separately. A
   * dependency on the concrete class is served from this field, and one on the interface from
   * bindDeliveryNoteRepositoryProvider.
   */

  /**
   * Declared final, so no subclass can change what this component supplies. It implements
   * AppComponent and keeps its dependencies as Provider fields rather than as ready-made objects.
   */

  /**
   * Holding a javax.inject Provider instead of an AddressFormatter means nothing is built until
   * get() is called. Each call may return a new or a shared instance, depending on how the binding
   * is scoped. Until this field is assigned it is null, and calling get() on it throws a
   * NullPointerException.
   */

  /**
   * Root object graph that implements AppComponent. It holds Provider fields that hand out
   * dependencies on demand, plus a nested OrderFlowComponentImpl that holds its own set.
   */

  /**
   * Self-reference held as a field so the nested component can be handed this exact instance. Its
   * value is always this object.
   */

  /**
   * App-level delivery note provider. The order flow component keeps its own field with this name.
   */

  /**
   * Gives outer-level code the same appComponent reference that the nested component holds.
   */

  /**
   * Holds the application-level providers. Each field is a lazy recipe: `get()` builds or fetches
   * the object, so storing a provider here never builds anything.
   */

  /**
   * Nested components are static classes, so they cannot reach this instance implicitly. They read
   * the outer providers through an explicit `appComponent` reference instead. This field hands out
   * that same instance.
   */

    /**
     * Separate from the nested component's field of the same name. Unqualified reads inside
     * OrderFlowComponentImpl (for example the delivery note use cases) resolve to the nested
     * field, not this one.
     */

    /**
     * Parent self-reference under the name used for every `appComponent.` read below. The nested
     * component is a static class, so it has no implicit outer instance and cannot see these
     * fields unqualified.
     */

  /**
   * Object graph for the application scope. Nested components keep a reference to it and read its
   * provider fields directly, so those fields have to be assigned before a nested component wires
   * its own providers.
   */

  /**
   * Self reference, so code in this class and in nested components reaches the parent's providers
   * through the same field name, appComponent.
   */

  /**
   * Root component. It owns the app-wide providers, and the nested order-flow subcomponent reads
   * them through a reference back to this object.
   */

    /**
     * Self-reference that gives this class and the nested subcomponent the same field name for
     * reaching the app-level providers.
     */

  /**
   * App-wide component. It keeps the shared providers and the dataset field that the nested order
   * flow component reads through its appComponent reference.
   */

    /**
     * Self reference, so code that reaches shared bindings through appComponent reads the same way
     * here as inside the nested component.
     */

  /**
   * Application-level graph. Nested components reach its providers through the appComponent
   * reference instead of keeping their own, so a binding looked up from a child resolves with
   * whatever scope this parent gives it.
   */

  /**
   * Self-reference handed to nested components. It is this object, so a provider read through
   * appComponent is the same provider read directly.
   */

  /**
   * Root Dagger component for the app. Subcomponents and the provider adapters below reach its
   * bindings through a DaggerAppComponent reference rather than by holding copies.
   */

  /**
   * Refers to itself so the root is always reached through the same appComponent field.
   */

  /**
   * Injected directly as the same instance given to the builder, not through a provider.
   */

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
