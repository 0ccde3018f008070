package com.telvinor.android.di.components;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.TakeawayApplication_MembersInjector;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkoutformdetails.CheckoutFormDetailsChangeUseCase;
import com.telvinor.android.core.checkoutformdetails.CheckoutFormDetailsChangeUseCaseImpl;
import com.telvinor.android.core.checkoutformdetails.CheckoutFormDetailsChangeUseCaseImpl_Factory;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource_Factory;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesDineInOrderDaoFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideGoogleSignInClientFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl_Factory;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource_Factory;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource_Factory;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl_Factory;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource_Factory;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl_Factory;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource_Factory;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.citymeal.di.CityMealComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Raw Provider casts in this class, such as the ones in initialize2, rely on these suppressions to
 * compile without unchecked warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<TakeawayApplication> applicationProvider;

  private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<CheckoutFormDetailsChangeUseCaseImpl> checkoutFormDetailsChangeUseCaseImplProvider;

  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<UserRepository> bindUserDomainRepositoryProvider;

  private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

  private Provider<FeatureToggleRepository> bindFeatureToggleManagerProvider;

  private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private Provider<PersonalDetailsRepository> bindPersonalDetailsDomainRepositoryProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource> dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<AddressFormatter> provideAddressFormatterProvider;

  private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private Provider<CheckoutFormDetailsChangeUseCase> bindCheckoutFormDetailsChangeUseCaseProvider;

  private Provider<DismissedPromotionsLocalDataSource> dismissedPromotionsLocalDataSourceProvider;

  private Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

  private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

  private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

  private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

  private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

  private Provider<RequestHelper> requestHelperProvider;

  private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

  private Provider<ResendVerificationEmailDataSource> resendVerificationEmailDataSourceProvider;

  private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

  private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

  private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

  private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

  // Type argument ReorderData must match the type that ReorderDataMemoryDataSource_Factory
  // supplies, or the assignment in initialize2 will not compile.
  private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;

  private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<OptimizelySource> optimizelySourceProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  // Fully qualified because the imported UserRepository is a different, domain-level type with the
  // same simple name.
  private Provider<com.telvinor.android.repositories.user.UserRepository> bindUserRepositoryProvider;

  private Provider<TokenRepository> bindTokenRepositoryProvider;

  private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

  private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

  private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

  private Provider<SelectItemAnalyticsRepository> bindSelectItemAnalyticsRepositoryProvider;

  private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

  // Fully qualified for the same clash, with the imported domain PersonalDetailsRepository.
  private Provider<com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository> personalDetailsRepositoryProvider;

  // Final, and returned as-is by provideTakeawayConfiguration, so every caller sees the same
  // instance.
  private final TakeawayConfiguration takeawayConfiguration;

  // Handed to subcomponent builders so that they resolve parent bindings through this component's
  // providers.
  private final DaggerAppComponent appComponent = this;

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
    this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider(deliveryNoteRepositoryImplProvider);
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
    this.bindCheckoutFormDetailsChangeUseCaseProvider = DoubleCheck.provider(checkoutFormDetailsChangeUseCaseImplProvider);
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
  public AssistantAnalyticsRepository provideAssistantAnalyticsRepository() {
    return bindAssistantAnalyticsRepositoryProvider.get();
  }

  @Override
  public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository() {
    return orderModeAndOrderFlowRepositoryImplProvider.get();
  }

  @Override
  public LanguageRepository provideLanguageRepository() {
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
  }
}
