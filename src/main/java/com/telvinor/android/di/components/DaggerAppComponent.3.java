package com.telvinor.android.di.components;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsProxy_Factory;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl_Factory;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl_Factory;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl_Factory;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl_Factory;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer_Factory;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl_Factory;
import com.telvinor.android.analytics.mapper.SelectItemMapper_Factory;
import com.telvinor.android.analytics.optimizely.OptimizelySource_Factory;
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper_Factory;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource_Factory;
import com.telvinor.android.data.authentication.mapper.TokenDataMapper_Factory;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl_Factory;
import com.telvinor.android.data.generic.KeyValueMemoryDataSource;
import com.telvinor.android.data.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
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
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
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
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl_Factory;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource_Factory;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager_Factory;
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource_Factory;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager_Factory;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository_Factory;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper_Factory;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl_Factory;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource_Factory;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource_Factory;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl_Factory;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper_Factory;
import com.telvinor.android.repositories.shared.request.RequestHelper_Factory;
import com.telvinor.android.repositories.time.ClientTimeProvider_Factory;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl_Factory;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository_Factory;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl_Factory;
import com.telvinor.android.repositories.user.UserRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repositories.userlocation.UserLocationProvider_Factory;
import com.telvinor.android.repositories.voucher.datasource.SelectedVoucherLocalKeyValueDataSource_Factory;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.usecase.GetOrderMode_Factory;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow_Factory;
import com.telvinor.citymeal.di.CityMealComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import java.util.HashMap;

import javax.inject.Provider;

/**
 * Component that wires the app's object graph as a set of Provider fields. The raw Provider casts
 * below bind an implementation provider to the interface type of its field, and the unchecked and
 * rawtypes suppression covers those conversions. Scoping follows Dagger's rules: a DoubleCheck
 * wrapper builds its value once, lazily and thread-safely; a SingleCheck wrapper caches the first
 * value but may build more than one under concurrent first access; an unwrapped factory builds a
 * new object on every get.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Fields named bind... expose an interface view of the matching ...Impl provider. Consumers
  // should take the bind... field so they get its scoping instead of a fresh object from the bare
  // factory.
  private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

  private Provider<AnalyticsProxy> analyticsProxyProvider;

  private Provider<TakeawayApplication> applicationProvider;

  private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private Provider<BasketRepositoryImpl> basketRepositoryImplProvider;

  private Provider<AdjustTracker> bindAdjustTrackerProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

  private Provider<BasketRepository> bindBasketRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

  private Provider<FacebookTracker> bindFacebookTrackerProvider;

  private Provider<FeatureToggleRepository> bindFeatureToggleManagerProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> bindFirebaseAnalyticsMapperProvider;

  private Provider<FirebaseTracker> bindFirebaseTrackerProvider;

  private Provider<GTMContainerService> bindGTMContainerServiceProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> bindGoogleAnalyticsMapperProvider;

  private Provider<GoogleTracker> bindGoogleTrackerProvider;

  private Provider<ValueMemoryDataSource<IdealBanksDataModel>> bindIdealBanksMemoryDataSourceProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> bindLeanplumAnalyticsMapperProvider;

  private Provider<LeanplumTracker> bindLeanplumTrackerProvider;

  private Provider<LocalPaymentMethodsDataSource> bindLocalPaymentMethodDataSourceProvider;

  private Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> bindPaymentsInMemoryDataSourceProvider;

  private Provider<PersonalDetailsRepository> bindPersonalDetailsDomainRepositoryProvider;

  private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

  private Provider<SelectItemAnalyticsRepository> bindSelectItemAnalyticsRepositoryProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<KeyValueMemoryDataSource<String, String>> bindSelectedSubPaymentMemoryDataSourceProvider;

  private Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> bindSelectedVoucherDataSourceProvider;

  private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

  private Provider<TokenRepository> bindTokenRepositoryProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<UserRepository> bindUserDomainRepositoryProvider;

  private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  private Provider<com.telvinor.android.repositories.user.UserRepository> bindUserRepositoryProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;

  private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

  private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;

  private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  private Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

  private Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider;

  private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

  private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;

  private Provider<GTMContainer> gTMContainerProvider;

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
    this.getOrderModeProvider = SingleCheck.provider(GetOrderMode_Factory.create(orderModeAndOrderFlowRepositoryImplProvider));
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
    this.setOrderModeAndOrderFlowProvider = SetOrderModeAndOrderFlow_Factory.create(orderModeAndOrderFlowRepositoryImplProvider);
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
}
