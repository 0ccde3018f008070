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

/**
 * Holds one javax.inject.Provider per binding instead of the objects themselves, so nothing is
 * built until get() is called. Every field is private, non-final and has no initializer, so each
 * one stays null until assigned, and calling get() on an unassigned field throws
 * NullPointerException.
 */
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
}
