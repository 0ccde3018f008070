/*
 * Assembles the app's dependency graph. The builder checks the two required inputs and fills in
 * the other modules with defaults, and the constructor then wires the app-wide providers once.
 * Three child components reuse those providers through DaggerAppComponent.this. Most app-wide
 * objects are wrapped with DoubleCheck, so one exists per app component, while order-flow and
 * feature repositories are wrapped with SingleCheck, so one exists per child component instance.
 * Screens are injected mostly with a ViewModelInjectionFactory built over a map from view model
 * class to its uncached factory. Call builder(), applicationModule(...) and application(...), then
 * build(), then a child builder's build(), then inject; no provided object is built until some
 * provider's get() runs.
 */
package com.telvinor.android.newarch.di.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.telvinor.android.activity.OrderOverviewActivity;
import com.telvinor.android.activity.OrderOverviewActivity_MembersInjector;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.RestaurantListActivity_MembersInjector;
import com.telvinor.android.activity.content.ContactFormContent;
import com.telvinor.android.activity.content.ContactFormContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantFilterFragment_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListSearchFragment;
import com.telvinor.android.activity.content.RestaurantListSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.menu_search.MenucardSearchFragment;
import com.telvinor.android.activity.content.menu_search.MenucardSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.menu_search.MenucardSearchViewModel;
import com.telvinor.android.activity.content.menu_search.MenucardSearchViewModel_Factory;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.bridges.countries.BackwardsConfigBridge;
import com.telvinor.android.bridges.countries.ConfigBridge;
import com.telvinor.android.bridges.countries.ConfigBridge_MembersInjector;
import com.telvinor.android.bridges.language.LanguageBridge;
import com.telvinor.android.bridges.language.LanguageBridge_MembersInjector;
import com.telvinor.android.bridges.restaurants.BackwardsRestaurantsBridge;
import com.telvinor.android.core.CoroutineContextProvider;
import com.telvinor.android.core.checkout.CheckoutViewModel;
import com.telvinor.android.core.checkout.CheckoutViewModel_Factory;
import com.telvinor.android.core.contactform.ContactFormViewModel;
import com.telvinor.android.core.contactform.ContactFormViewModel_Factory;
import com.telvinor.android.core.filter.RestaurantListViewModel;
import com.telvinor.android.core.filter.RestaurantListViewModel_Factory;
import com.telvinor.android.core.foodtracker.FoodTrackerViewModel;
import com.telvinor.android.core.foodtracker.FoodTrackerViewModel_Factory;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.menu.MenuViewModel;
import com.telvinor.android.core.menu.MenuViewModel_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.restaurant.RestaurantViewModel;
import com.telvinor.android.core.restaurant.RestaurantViewModel_Factory;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel_Factory;
import com.telvinor.android.core.restaurants.RestaurantsViewModel;
import com.telvinor.android.core.restaurants.RestaurantsViewModel_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.success.SuccessViewModel;
import com.telvinor.android.core.success.SuccessViewModel_Factory;
import com.telvinor.android.core.successpage.SuccessPageViewModel;
import com.telvinor.android.core.successpage.SuccessPageViewModel_Factory;
import com.telvinor.android.newarch.checkout.CartFragment;
import com.telvinor.android.newarch.checkout.CartFragment_MembersInjector;
import com.telvinor.android.newarch.checkout.CheckoutActivity;
import com.telvinor.android.newarch.checkout.CheckoutActivity_MembersInjector;
import com.telvinor.android.newarch.checkout.DeliveryInfoFragment;
import com.telvinor.android.newarch.checkout.DeliveryInfoFragment_MembersInjector;
import com.telvinor.android.newarch.checkout.PaymentFragment;
import com.telvinor.android.newarch.checkout.PaymentFragment_MembersInjector;
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.newarch.di.modules.app.ApplicationModule;
import com.telvinor.android.newarch.di.modules.app.ApplicationModule_ProvideContextFactory;
import com.telvinor.android.newarch.di.modules.app.ApplicationModule_ProvideCoroutineContextProviderFactory;
import com.telvinor.android.newarch.di.modules.app.ApplicationModule_ProvideTakeawayConfigurationFactory;
import com.telvinor.android.newarch.di.modules.app.ConfigModule;
import com.telvinor.android.newarch.di.modules.app.ConfigModule_ProvideConfigRepositoryFactory;
import com.telvinor.android.newarch.di.modules.app.ConfigModule_ProvideLanguageRepositoryFactory;
import com.telvinor.android.newarch.di.modules.app.ConfigModule_ProvideRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.app.NetworkModule;
import com.telvinor.android.newarch.di.modules.app.NetworkModule_ProvideApiRequestHelperFactory;
import com.telvinor.android.newarch.di.modules.app.NetworkModule_ProvideFastlyRequestHelperFactory;
import com.telvinor.android.newarch.di.modules.app.NetworkModule_ProvideLocationRequestHelperFactory;
import com.telvinor.android.newarch.di.modules.app.NetworkModule_ProvideRequestHelperFactory;
import com.telvinor.android.newarch.di.modules.app.NotificationModule;
import com.telvinor.android.newarch.di.modules.app.NotificationModule_ProvideNotificationHelperFactory;
import com.telvinor.android.newarch.di.modules.app.StorageModule;
import com.telvinor.android.newarch.di.modules.app.StorageModule_ProvideCacheDatabaseFactory;
import com.telvinor.android.newarch.di.modules.app.StorageModule_ProvidesLocationHistoryDatabaseFactory;
import com.telvinor.android.newarch.di.modules.app.UserLocationModule;
import com.telvinor.android.newarch.di.modules.app.UserLocationModule_ProvideUserLocationProviderFactory;
import com.telvinor.android.newarch.di.modules.app.UserModule;
import com.telvinor.android.newarch.di.modules.app.UserModule_ProvideRemoteDataSouceFactory;
import com.telvinor.android.newarch.di.modules.app.UserModule_ProvideUserAddressRepositoryFactory;
import com.telvinor.android.newarch.di.modules.features.legal.LegalModule;
import com.telvinor.android.newarch.di.modules.features.legal.LegalModule_ProvideLegalUrlsRemoteDataSouceFactory;
import com.telvinor.android.newarch.di.modules.features.legal.LegalModule_ProvideLegalUrlsRepositoryFactory;
import com.telvinor.android.newarch.di.modules.features.orderhistory.OrderHistoryModule;
import com.telvinor.android.newarch.di.modules.features.orderhistory.OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.features.orderhistory.OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory;
import com.telvinor.android.newarch.di.modules.features.personalinformation.PersonalInformationModule;
import com.telvinor.android.newarch.di.modules.features.personalinformation.PersonalInformationModule_ProvidePersonalInformationDataSourceFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideGeocodeRepositoryFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideGoogleAPIKeyFallbackFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideReverseGeocodeDatasourceFactory;
import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule_ProvideReverseGeocodeRepositoryFactory;
import com.telvinor.android.newarch.di.modules.location.LocationHistoryModule;
import com.telvinor.android.newarch.di.modules.location.LocationHistoryModule_ProvideLocationHistoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.CartModule;
import com.telvinor.android.newarch.di.modules.orderflow.CartModule_ProvideCartRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule;
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule_ProvideApiDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule_ProvideMenuRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule_ProvideRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule_ProvideIdealBanksRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule_ProvideIdealBanksRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule_ProvideOrderRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule_ProvideOrderRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule_ProvideRestaurantListRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule_ProvideRestaurantRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule;
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule_ProvideFeatureUrlsRepositoryFactory;
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule_ProvideLoyaltyPointsRemoteDataSouceFactory;
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule_ProvideLoyaltyPointsRepositoryFactory;
import com.telvinor.android.newarch.foodtracker.FoodTrackerActivity;
import com.telvinor.android.newarch.foodtracker.FoodTrackerActivity_MembersInjector;
import com.telvinor.android.newarch.general.TakeawayApplication;
import com.telvinor.android.newarch.menu.MenuActivity;
import com.telvinor.android.newarch.menu.MenuActivity_MembersInjector;
import com.telvinor.android.newarch.menu.list.MenuListFragment;
import com.telvinor.android.newarch.menu.list.MenuListFragment_MembersInjector;
import com.telvinor.android.newarch.personalinformation.PersonalInformationActivity;
import com.telvinor.android.newarch.personalinformation.PersonalInformationActivity_MembersInjector;
import com.telvinor.android.newarch.restaurant.RestaurantActivity;
import com.telvinor.android.newarch.restaurant.RestaurantActivity_MembersInjector;
import com.telvinor.android.newarch.restaurant.discounts.DiscountsFragment;
import com.telvinor.android.newarch.restaurant.discounts.DiscountsFragment_MembersInjector;
import com.telvinor.android.newarch.restaurant.info.RestaurantInfoFragment;
import com.telvinor.android.newarch.restaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.newarch.restaurant.reviews.ReviewsFragment;
import com.telvinor.android.newarch.restaurant.reviews.ReviewsFragment_MembersInjector;
import com.telvinor.android.newarch.restaurants.RestaurantsActivity;
import com.telvinor.android.newarch.restaurants.RestaurantsActivity_MembersInjector;
import com.telvinor.android.newarch.restaurants.list.RestaurantListFragment;
import com.telvinor.android.newarch.restaurants.list.RestaurantListFragment_MembersInjector;
import com.telvinor.android.newarch.restaurants.map.RestaurantMapFragment;
import com.telvinor.android.newarch.restaurants.map.RestaurantMapFragment_MembersInjector;
import com.telvinor.android.newarch.restaurants.search.AddressSearchFragment;
import com.telvinor.android.newarch.restaurants.search.AddressSearchFragment_MembersInjector;
import com.telvinor.android.newarch.restaurants.sorting.SortingFragment;
import com.telvinor.android.newarch.restaurants.sorting.SortingFragment_MembersInjector;
import com.telvinor.android.newarch.sidemenu.LegalInfoActivity;
import com.telvinor.android.newarch.sidemenu.LegalInfoActivity_MembersInjector;
import com.telvinor.android.newarch.splash.SplashActivity;
import com.telvinor.android.newarch.splash.SplashActivity_MembersInjector;
import com.telvinor.android.newarch.success.SuccessActivity;
import com.telvinor.android.newarch.success.SuccessActivity_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.addresses.UserAddressRepository;
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource;
import com.telvinor.android.repositories.cart.CartRepository;
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.CountriesRepository;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepository;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;
import com.telvinor.android.repositories.language.LanguageRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.datasources.MenuApiDataSource;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.order.OrderRepository;
import com.telvinor.android.repositories.order.datasources.OrderRemoteDataSource;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.service.api.ApiRequestHelper;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app-wide providers and hands out builders for the three child components. The child
 * builder and implementation classes are inner, not static, so they read this instance's provider
 * fields through DaggerAppComponent.this. Those fields are all assigned in the constructor, so
 * every child built afterwards sees fully wired providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application Context, cached once. The cache database, the user location provider, the location
   * history database and, in the order flow, the API key fallback string are all built from this
   * one provider.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Passed to every view model factory in this file, in both child components. Because it is
   * wrapped with DoubleCheck, all those view models share one CoroutineContextProvider instance
   * for the life of this component.
   */
  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  /**
   * Root of the network stack. The four request helper providers and the config repository are
   * each built from this one cached configuration instance.
   */
  private Provider<TakeawayConfiguration> provideTakeawayConfigurationProvider;

  /**
   * Its only consumer here is the config remote data source, which is also its only link to the
   * rest of the graph.
   */
  private Provider<FastlyRequestHelper> provideFastlyRequestHelperProvider;

  /**
   * Config remote data source. The order-flow component declares a field with this same name for
   * its menu data source, and inside that class the inner field hides this one.
   */
  private Provider<ConfigRemoteDataSource> provideRemoteDataSourceProvider;

  /**
   * Filled by the config repository module method but typed CountriesRepository. It is passed to
   * every view model factory in both child components and is also injected directly into
   * RestaurantListActivity and ConfigBridge, so all of them get the same cached instance.
   */
  private Provider<CountriesRepository> provideConfigRepositoryProvider;

  /**
   * Cached app-wide. It is used by the splash and address search view models.
   */
  private Provider<UserLocationProvider> provideUserLocationProvider;

  /**
   * Despite the field name, this holds a GoogleRequestHelper. Its only consumer is the order
   * flow's places data source.
   */
  private Provider<GoogleRequestHelper> provideLocationRequestHelperProvider;

  /**
   * General request helper behind most remote data sources: user addresses, personal information,
   * reverse geocoding, restaurant lists, restaurants, menus, orders, bank lists, feature URLs,
   * loyalty points, order details and legal URLs. Because it is cached app-wide, all of them share
   * one helper instance.
   */
  private Provider<RequestHelper> provideRequestHelperProvider;

  /**
   * Kept as the bare module factory, with no DoubleCheck wrapper, so each get() calls the storage
   * module's method again instead of returning a stored value. Its only consumer here is the
   * config repository, which is itself cached.
   */
  private StorageModule_ProvideCacheDatabaseFactory provideCacheDatabaseProvider;

  /**
   * Cached app-wide. Every order-flow component's location history repository is built from this
   * same database object.
   */
  private Provider<LocationHistoryDatabase> providesLocationHistoryDatabaseProvider;

  /**
   * Its only consumer is the menu API data source in the order flow.
   */
  private Provider<ApiRequestHelper> provideApiRequestHelperProvider;

  private Provider<UserAddressRemoteDataSource> provideRemoteDataSouceProvider;

  /**
   * Cached app-wide and shared by the checkout and address search view models, including across
   * separate order-flow components.
   */
  private Provider<UserAddressRepository> provideUserAddressRepositoryProvider;

  /**
   * Unscoped, like the cache database: every get() goes back to the module. The checkout, contact
   * form and personal information view models may therefore each receive a separate data source
   * rather than a shared one.
   */
  private PersonalInformationModule_ProvidePersonalInformationDataSourceFactory providePersonalInformationDataSourceProvider;

  /**
   * Built from the config module with no other inputs. It is shared by the contact form, sidebar,
   * address search, legal and personal information view models, and injected into LanguageBridge.
   */
  private Provider<LanguageRepository> provideLanguageRepositoryProvider;

  /**
   * Only CheckoutActivity receives it, through a direct get() at injection time.
   */
  private Provider<NotificationHelper> provideNotificationHelperProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * application module or application. All provider wiring finishes here, before the instance is
   * returned.
   */
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point of the graph. Callers must set applicationModule and application on the returned
   * builder before build(), or build() throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Each provider is created from providers assigned on earlier lines, and a factory keeps the
   * field value it is given at that moment. Moving a line above the one that sets its input would
   * therefore pass null. For example, the cache database factory reads provideContextProvider, so
   * the context line must come first. The config repository needs its data source, the cache
   * database and the configuration already set. No get() is called here, so nothing is built yet.
   * DoubleCheck makes the first get() build the object under a lock and every later get() return
   * that same instance.
   */
  private void initialize(final DaggerAppComponent.Builder builder) {
    // Set first because the four request helpers and the config repository all take this provider.
    this.provideTakeawayConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideTakeawayConfigurationFactory.create(builder.applicationModule));
    this.provideFastlyRequestHelperProvider = DoubleCheck.provider(NetworkModule_ProvideFastlyRequestHelperFactory.create(builder.networkModule, provideTakeawayConfigurationProvider));
    this.provideRemoteDataSourceProvider = DoubleCheck.provider(ConfigModule_ProvideRemoteDataSourceFactory.create(builder.configModule, provideFastlyRequestHelperProvider));
    // Must come before the cache database, user location and location history database lines,
    // which all take this provider.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.provideCacheDatabaseProvider = StorageModule_ProvideCacheDatabaseFactory.create(builder.storageModule, provideContextProvider);
    // Nothing here calls get(), so the repository, its data source and the cache database are
    // first built when a view model factory or an injector asks for it.
    this.provideConfigRepositoryProvider = DoubleCheck.provider(ConfigModule_ProvideConfigRepositoryFactory.create(builder.configModule, provideRemoteDataSourceProvider, provideCacheDatabaseProvider, provideTakeawayConfigurationProvider));
    this.provideUserLocationProvider = DoubleCheck.provider(UserLocationModule_ProvideUserLocationProviderFactory.create(builder.userLocationModule, provideContextProvider));
    this.provideLocationRequestHelperProvider = DoubleCheck.provider(NetworkModule_ProvideLocationRequestHelperFactory.create(builder.networkModule, provideTakeawayConfigurationProvider));
    this.provideRequestHelperProvider = DoubleCheck.provider(NetworkModule_ProvideRequestHelperFactory.create(builder.networkModule, provideTakeawayConfigurationProvider));
    this.provideCoroutineContextProvider = DoubleCheck.provider(ApplicationModule_ProvideCoroutineContextProviderFactory.create(builder.applicationModule));
    // Not used by anything in this component itself. It exists so the order flow's location
    // history repository can share it.
    this.providesLocationHistoryDatabaseProvider = DoubleCheck.provider(StorageModule_ProvidesLocationHistoryDatabaseFactory.create(builder.storageModule, provideContextProvider));
    this.provideApiRequestHelperProvider = DoubleCheck.provider(NetworkModule_ProvideApiRequestHelperFactory.create(builder.networkModule, provideTakeawayConfigurationProvider));
    this.provideRemoteDataSouceProvider = DoubleCheck.provider(UserModule_ProvideRemoteDataSouceFactory.create(builder.userModule, provideRequestHelperProvider));
    this.provideUserAddressRepositoryProvider = DoubleCheck.provider(UserModule_ProvideUserAddressRepositoryFactory.create(builder.userModule, provideRemoteDataSouceProvider));
    this.providePersonalInformationDataSourceProvider = PersonalInformationModule_ProvidePersonalInformationDataSourceFactory.create(builder.personalInformationModule, provideRequestHelperProvider);
    this.provideLanguageRepositoryProvider = DoubleCheck.provider(ConfigModule_ProvideLanguageRepositoryFactory.create(builder.configModule));
    this.provideNotificationHelperProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationHelperFactory.create(builder.notificationModule));
  }

  /**
   * Returns a new builder on each call. Each build() of that builder makes a separate
   * OrderFlowComponentImpl with its own cached repositories, while the providers taken from this
   * component stay shared. Example: two order-flow components built from one app component share
   * one CountriesRepository but hold two CartRepository instances.
   */
  @Override
  public OrderFlowComponent.Builder orderFlowComponentBuilder() {
    return new OrderFlowComponentBuilder();
  }

  /**
   * Returns a new builder on each call, and each resulting FeatureComponentImpl caches its own
   * order details and legal URL repositories.
   */
  @Override
  public FeatureComponent.Builder featureComponentBuilder() {
    return new FeatureComponentBuilder();
  }

  /**
   * The bridge component keeps no state of its own. Everything it injects comes from this
   * component's DoubleCheck providers, so all bridges see the same repository instances.
   */
  @Override
  public BridgeComponent.Builder bridgeComponentBuilder() {
    return new BridgeComponentBuilder();
  }

  /**
   * Collects modules before the component is made. Only applicationModule and application have
   * setters in this class, so the other seven module fields are filled with new default instances
   * in build().
   */
  private static final class Builder implements AppComponent.Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private ConfigModule configModule;

    private StorageModule storageModule;

    private UserLocationModule userLocationModule;

    private UserModule userModule;

    private PersonalInformationModule personalInformationModule;

    private NotificationModule notificationModule;

    private TakeawayApplication application;

    /**
     * Checks applicationModule first and application last, so when both are missing the exception
     * names ApplicationModule. The defaults are assigned before the application check, so a failed
     * build still leaves them set on this builder. Calling build() again after application(...)
     * reuses those same module objects.
     */
    @Override
    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (userLocationModule == null) {
        this.userLocationModule = new UserLocationModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (personalInformationModule == null) {
        this.personalInformationModule = new PersonalInformationModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (application == null) {
        throw new IllegalStateException(TakeawayApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with the NullPointerException from Preconditions.checkNotNull. The
     * IllegalStateException in build() therefore fires only when this was never called. Returns
     * the same builder so calls can be chained.
     */
    @Override
    public DaggerAppComponent.Builder application(TakeawayApplication app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    /**
     * Same null rule as application(). This module is the source of the context, configuration and
     * coroutine providers in initialize, so it has no default.
     */
    @Override
    public DaggerAppComponent.Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * Inner class, so the component it builds can reach the enclosing app component's providers.
   * build() replaces each null module with a default, so the component it returns is always fully
   * configured.
   */
  private final class OrderFlowComponentBuilder implements OrderFlowComponent.Builder {
    private GoogleMapsModule googleMapsModule;

    private RestaurantModule restaurantModule;

    private LocationHistoryModule locationHistoryModule;

    private MenuModule menuModule;

    private CartModule cartModule;

    private OrderModule orderModule;

    private SidebarModule sidebarModule;

    /**
     * Calling build() twice on the same builder reuses the module objects created the first time.
     * It still returns two components, each with separate SingleCheck caches.
     */
    @Override
    public OrderFlowComponent build() {
      if (googleMapsModule == null) {
        this.googleMapsModule = new GoogleMapsModule();
      }
      if (restaurantModule == null) {
        this.restaurantModule = new RestaurantModule();
      }
      if (locationHistoryModule == null) {
        this.locationHistoryModule = new LocationHistoryModule();
      }
      if (menuModule == null) {
        this.menuModule = new MenuModule();
      }
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (sidebarModule == null) {
        this.sidebarModule = new SidebarModule();
      }
      return new OrderFlowComponentImpl(this);
    }
  }

  /**
   * Same pattern as the order-flow builder, with the order history and legal modules defaulted
   * when left null.
   */
  private final class FeatureComponentBuilder implements FeatureComponent.Builder {
    private OrderHistoryModule orderHistoryModule;

    private LegalModule legalModule;

    @Override
    public FeatureComponent build() {
      if (orderHistoryModule == null) {
        this.orderHistoryModule = new OrderHistoryModule();
      }
      if (legalModule == null) {
        this.legalModule = new LegalModule();
      }
      return new FeatureComponentImpl(this);
    }
  }

  /**
   * Has no modules. build() only passes this builder to the constructor, whose body is empty.
   */
  private final class BridgeComponentBuilder implements BridgeComponent.Builder {
    @Override
    public BridgeComponent build() {
      return new BridgeComponentImpl(this);
    }
  }

  /**
   * Scope for the ordering screens. Its data sources and repositories are wrapped with
   * SingleCheck, so each is built once per instance and reused by every view model and injector
   * that instance serves. Configuration, location, language, user address and coroutine
   * dependencies come from the app component. View model factories are kept unwrapped, so each
   * request yields a fresh view model.
   */
  private final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Shared base for the reverse geocode, autocomplete, details and geocode repositories. All
     * four therefore draw on one data source per component.
     */
    private Provider<GooglePlacesDataSource> provideGooglePlacesDataSourceProvider;

    private Provider<ReverseGeocodeDataSource> provideReverseGeocodeDatasourceProvider;

    private Provider<ReverseGeocodeRepository> provideReverseGeocodeRepositoryProvider;

    private Provider<RestaurantListRemoteDataSource> provideRestaurantListRemoteDataSourceProvider;

    /**
     * Used by the splash, restaurants, restaurants search, restaurant list and menu view models,
     * and injected directly into RestaurantListActivity. They all share one instance within this
     * component.
     */
    private Provider<RestaurantListRepository> provideRestaurantListRepositoryProvider;

    /**
     * Factory fields like this one are not cached. Every get() from the view model map builds a
     * new view model instance from the cached providers it was created with.
     */
    private SplashViewModel_Factory splashViewModelProvider;

    private RestaurantsViewModel_Factory restaurantsViewModelProvider;

    private RestaurantsSearchViewModel_Factory restaurantsSearchViewModelProvider;

    /**
     * Built from the app-wide location history database. It is used by the restaurant list and
     * address search view models.
     */
    private Provider<LocationHistoryRepository> provideLocationHistoryProvider;

    private RestaurantListViewModel_Factory restaurantListViewModelProvider;

    /**
     * Menu remote data source. Because it has the same name as the app component's config data
     * source field, the config one can be reached in this class only as
     * DaggerAppComponent.this.provideRemoteDataSourceProvider.
     */
    private Provider<MenuRemoteDataSource> provideRemoteDataSourceProvider;

    private Provider<MenuApiDataSource> provideApiDataSourceProvider;

    /**
     * Combines the menu remote and API data sources. It is used by the menu, restaurant, checkout
     * and success view models.
     */
    private Provider<MenuRepository> provideMenuRepositoryProvider;

    /**
     * Built from the cart module alone, with no network input. Because it is cached per component,
     * the menu, checkout and success view models of one component see the same cart object, and a
     * second order-flow component holds a different one.
     */
    private Provider<CartRepository> provideCartRepositoryProvider;

    private MenuViewModel_Factory menuViewModelProvider;

    private MenucardSearchViewModel_Factory menucardSearchViewModelProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<RestaurantRepository> provideRestaurantRepositoryProvider;

    private RestaurantViewModel_Factory restaurantViewModelProvider;

    private Provider<OrderRemoteDataSource> provideOrderRemoteDataSourceProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<IdealBanksRemoteDataSource> provideIdealBanksRemoteDataSourceProvider;

    private Provider<IdealBanksRepository> provideIdealBanksRepositoryProvider;

    private CheckoutViewModel_Factory checkoutViewModelProvider;

    private SuccessViewModel_Factory successViewModelProvider;

    private ContactFormViewModel_Factory contactFormViewModelProvider;

    private Provider<FeatureUrlsDataSource> provideFeatureUrlsRemoteDataSouceProvider;

    private Provider<FeatureUrlsRepository> provideFeatureUrlsRepositoryProvider;

    private Provider<LoyaltyPointsRemoteDataSource> provideLoyaltyPointsRemoteDataSouceProvider;

    private Provider<LoyaltyPointsRepository> provideLoyaltyPointsRepositoryProvider;

    private SidebarViewModel_Factory sidebarViewModelProvider;

    private SuccessPageViewModel_Factory successPageViewModelProvider;

    private Provider<GoogleAutocompleteRepository> provideGoogleAutocompleteRepositoryProvider;

    private Provider<GoogleDetailsRepository> provideGoogleDetailsRepositoryProvider;

    private Provider<GeocodeRepository> provideGeocodeRepositoryProvider;

    /**
     * A String supplied by the maps module from the app Context. It is passed only to the address
     * search view model.
     */
    private Provider<String> provideGoogleAPIKeyFallbackProvider;

    /**
     * Has the widest set of inputs in this file: eleven providers drawn from both this component
     * and the app component.
     */
    private AddressSearchViewModel_Factory addressSearchViewModelProvider;

    /**
     * All wiring finishes here, before any inject method can run on this instance.
     */
    private OrderFlowComponentImpl(OrderFlowComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a fresh map from view model class to its factory on every call, sized for its 13
     * entries. The factories in it are the shared fields, so only the map object is new. Adding a
     * view model to this flow needs both a factory field set in initialize and a matching put
     * here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(13).put(SplashViewModel.class, splashViewModelProvider).put(RestaurantsViewModel.class, restaurantsViewModelProvider).put(RestaurantsSearchViewModel.class, restaurantsSearchViewModelProvider).put(RestaurantListViewModel.class, restaurantListViewModelProvider).put(MenuViewModel.class, menuViewModelProvider).put(MenucardSearchViewModel.class, menucardSearchViewModelProvider).put(RestaurantViewModel.class, restaurantViewModelProvider).put(CheckoutViewModel.class, checkoutViewModelProvider).put(SuccessViewModel.class, successViewModelProvider).put(ContactFormViewModel.class, contactFormViewModelProvider).put(SidebarViewModel.class, sidebarViewModelProvider).put(SuccessPageViewModel.class, successPageViewModelProvider).put(AddressSearchViewModel.class, addressSearchViewModelProvider).build();
    }

    /**
     * Every injection gets its own ViewModelInjectionFactory over its own map, so two screens
     * never share the factory object. The providers behind the map are still shared within this
     * component.
     */
    private ViewModelInjectionFactory getViewModelInjectionFactory() {
      return new ViewModelInjectionFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order follows dependencies: each SingleCheck provider is set before any factory that
     * takes it. For example, the places and reverse geocode data sources come before the reverse
     * geocode repository, which must exist before the splash view model factory. SingleCheck keeps
     * the first result without locking, so two threads asking at the same moment could each build
     * an instance before one is kept; the app component's DoubleCheck prevents that. No get() is
     * called here either.
     */
    private void initialize(final OrderFlowComponentBuilder builder) {
      this.provideGooglePlacesDataSourceProvider = SingleCheck.provider(GoogleMapsModule_ProvideGooglePlacesDataSourceFactory.create(builder.googleMapsModule, DaggerAppComponent.this.provideLocationRequestHelperProvider));
      this.provideReverseGeocodeDatasourceProvider = SingleCheck.provider(GoogleMapsModule_ProvideReverseGeocodeDatasourceFactory.create(builder.googleMapsModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideReverseGeocodeRepositoryProvider = SingleCheck.provider(GoogleMapsModule_ProvideReverseGeocodeRepositoryFactory.create(builder.googleMapsModule, provideGooglePlacesDataSourceProvider, provideReverseGeocodeDatasourceProvider));
      this.provideRestaurantListRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_ProvideRestaurantListRemoteDataSourceFactory.create(builder.restaurantModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideRestaurantListRepositoryProvider = SingleCheck.provider(RestaurantModule_ProvideRestaurantListRepositoryFactory.create(builder.restaurantModule, provideRestaurantListRemoteDataSourceProvider));
      // Mixes app-wide inputs (config repository, user location and coroutine provider) with this
      // component's reverse geocode and restaurant list repositories.
      this.splashViewModelProvider = SplashViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.provideUserLocationProvider, provideReverseGeocodeRepositoryProvider, provideRestaurantListRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      this.restaurantsViewModelProvider = RestaurantsViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideRestaurantListRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      this.restaurantsSearchViewModelProvider = RestaurantsSearchViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideRestaurantListRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      // Placed before the restaurant list view model factory, its first consumer. The address
      // search factory at the end of this method also uses it.
      this.provideLocationHistoryProvider = SingleCheck.provider(LocationHistoryModule_ProvideLocationHistoryFactory.create(builder.locationHistoryModule, DaggerAppComponent.this.providesLocationHistoryDatabaseProvider));
      this.restaurantListViewModelProvider = RestaurantListViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideRestaurantListRepositoryProvider, provideLocationHistoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      this.provideRemoteDataSourceProvider = SingleCheck.provider(MenuModule_ProvideRemoteDataSourceFactory.create(builder.menuModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideApiDataSourceProvider = SingleCheck.provider(MenuModule_ProvideApiDataSourceFactory.create(builder.menuModule, DaggerAppComponent.this.provideApiRequestHelperProvider));
      // Needs both menu data sources, which are set on the two lines above.
      this.provideMenuRepositoryProvider = SingleCheck.provider(MenuModule_ProvideMenuRepositoryFactory.create(builder.menuModule, provideRemoteDataSourceProvider, provideApiDataSourceProvider));
      this.provideCartRepositoryProvider = SingleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(builder.cartModule));
      this.menuViewModelProvider = MenuViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideMenuRepositoryProvider, provideCartRepositoryProvider, provideRestaurantListRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      // Takes only app-wide inputs and none of this component's repositories.
      this.menucardSearchViewModelProvider = MenucardSearchViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      this.provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_ProvideRestaurantRemoteDataSourceFactory.create(builder.restaurantModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideRestaurantRepositoryProvider = SingleCheck.provider(RestaurantModule_ProvideRestaurantRepositoryFactory.create(builder.restaurantModule, provideRestaurantRemoteDataSourceProvider));
      // Shares the menu repository with the menu view model, so restaurant and menu screens in one
      // component read the same repository object.
      this.restaurantViewModelProvider = RestaurantViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideRestaurantRepositoryProvider, provideMenuRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      this.provideOrderRemoteDataSourceProvider = SingleCheck.provider(OrderModule_ProvideOrderRemoteDataSourceFactory.create(builder.orderModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideOrderRepositoryProvider = SingleCheck.provider(OrderModule_ProvideOrderRepositoryFactory.create(builder.orderModule, provideOrderRemoteDataSourceProvider));
      this.provideIdealBanksRemoteDataSourceProvider = SingleCheck.provider(OrderModule_ProvideIdealBanksRemoteDataSourceFactory.create(builder.orderModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideIdealBanksRepositoryProvider = SingleCheck.provider(OrderModule_ProvideIdealBanksRepositoryFactory.create(builder.orderModule, provideIdealBanksRemoteDataSourceProvider));
      // Takes this component's menu, cart, restaurant, order and bank repositories, plus the
      // app-wide user address repository and the unscoped personal information data source.
      // Example: the first CheckoutViewModel request builds the menu repository from its two data
      // sources. A second request reuses that cached repository but builds a new view model.
      this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideMenuRepositoryProvider, provideCartRepositoryProvider, provideRestaurantRepositoryProvider, provideOrderRepositoryProvider, DaggerAppComponent.this.provideUserAddressRepositoryProvider, provideIdealBanksRepositoryProvider, DaggerAppComponent.this.providePersonalInformationDataSourceProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      this.successViewModelProvider = SuccessViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideRestaurantRepositoryProvider, provideMenuRepositoryProvider, provideCartRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      // Shares the personal information data source provider with checkout. Because that provider
      // does not cache, the two view models are not guaranteed the same instance.
      this.contactFormViewModelProvider = ContactFormViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.providePersonalInformationDataSourceProvider, DaggerAppComponent.this.provideLanguageRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      this.provideFeatureUrlsRemoteDataSouceProvider = SingleCheck.provider(SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory.create(builder.sidebarModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideFeatureUrlsRepositoryProvider = SingleCheck.provider(SidebarModule_ProvideFeatureUrlsRepositoryFactory.create(builder.sidebarModule, provideFeatureUrlsRemoteDataSouceProvider));
      this.provideLoyaltyPointsRemoteDataSouceProvider = SingleCheck.provider(SidebarModule_ProvideLoyaltyPointsRemoteDataSouceFactory.create(builder.sidebarModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideLoyaltyPointsRepositoryProvider = SingleCheck.provider(SidebarModule_ProvideLoyaltyPointsRepositoryFactory.create(builder.sidebarModule, provideLoyaltyPointsRemoteDataSouceProvider));
      this.sidebarViewModelProvider = SidebarViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideFeatureUrlsRepositoryProvider, DaggerAppComponent.this.provideLanguageRepositoryProvider, provideLoyaltyPointsRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      // Reuses the loyalty points repository set above, so the sidebar and success page view
      // models share it within this component.
      this.successPageViewModelProvider = SuccessPageViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideLoyaltyPointsRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      // This repository and the two on the next lines are all built on the one cached places data
      // source.
      this.provideGoogleAutocompleteRepositoryProvider = SingleCheck.provider(GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory.create(builder.googleMapsModule, provideGooglePlacesDataSourceProvider));
      this.provideGoogleDetailsRepositoryProvider = SingleCheck.provider(GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory.create(builder.googleMapsModule, provideGooglePlacesDataSourceProvider));
      this.provideGeocodeRepositoryProvider = SingleCheck.provider(GoogleMapsModule_ProvideGeocodeRepositoryFactory.create(builder.googleMapsModule, provideGooglePlacesDataSourceProvider));
      this.provideGoogleAPIKeyFallbackProvider = SingleCheck.provider(GoogleMapsModule_ProvideGoogleAPIKeyFallbackFactory.create(builder.googleMapsModule, DaggerAppComponent.this.provideContextProvider));
      this.addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideLocationHistoryProvider, provideGoogleAutocompleteRepositoryProvider, provideGoogleDetailsRepositoryProvider, provideGeocodeRepositoryProvider, DaggerAppComponent.this.provideUserAddressRepositoryProvider, DaggerAppComponent.this.provideUserLocationProvider, DaggerAppComponent.this.provideLanguageRepositoryProvider, provideReverseGeocodeRepositoryProvider, provideGoogleAPIKeyFallbackProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
    }

    /**
     * Each public inject overload only delegates to a private helper with a matching name. The
     * helper sets members on the passed object and returns it, and that return value is dropped
     * here.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(RestaurantsActivity restaurantsActivity) {
      injectRestaurantsActivity(restaurantsActivity);
    }

    @Override
    public void inject(RestaurantListActivity restaurantListActivity) {
      injectRestaurantListActivity(restaurantListActivity);
    }

    @Override
    public void inject(RestaurantListFragment restaurantListFragment) {
      injectRestaurantListFragment(restaurantListFragment);
    }

    @Override
    public void inject(RestaurantListContent restaurantListContent) {
      injectRestaurantListContent(restaurantListContent);
    }

    @Override
    public void inject(SortingFragment sortingFragment) {
      injectSortingFragment(sortingFragment);
    }

    @Override
    public void inject(RestaurantMapFragment restaurantMapFragment) {
      injectRestaurantMapFragment(restaurantMapFragment);
    }

    @Override
    public void inject(AddressSearchFragment addressSearchFragment) {
      injectAddressSearchFragment(addressSearchFragment);
    }

    /**
     * Two AddressSearchFragment classes exist in different packages. This overload takes the one
     * under activity.content and routes it to injectContentAddressSearchFragment, which sets a
     * member named viewModelFactory rather than factory.
     */
    @Override
    public void inject(com.telvinor.android.activity.content.AddressSearchFragment addressSearchFragment) {
      injectContentAddressSearchFragment(addressSearchFragment);
    }

    @Override
    public void inject(RestaurantListSearchFragment restaurantListSearchFragment) {
      injectRestaurantListSearchFragment(restaurantListSearchFragment);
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
    public void inject(MenuActivity menuActivity) {
      injectMenuActivity(menuActivity);
    }

    @Override
    public void inject(MenuListFragment menuListFragment) {
      injectMenuListFragment(menuListFragment);
    }

    @Override
    public void inject(RestaurantActivity restaurantActivity) {
      injectRestaurantActivity(restaurantActivity);
    }

    @Override
    public void inject(RestaurantInfoFragment infoFragment) {
      injectRestaurantInfoFragment(infoFragment);
    }

    @Override
    public void inject(DiscountsFragment discountsFragment) {
      injectDiscountsFragment(discountsFragment);
    }

    @Override
    public void inject(ReviewsFragment reviewsFragment) {
      injectReviewsFragment(reviewsFragment);
    }

    @Override
    public void inject(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity(checkoutActivity);
    }

    @Override
    public void inject(CartFragment cartFragment) {
      injectCartFragment(cartFragment);
    }

    @Override
    public void inject(DeliveryInfoFragment deliveryInfoFragment) {
      injectDeliveryInfoFragment(deliveryInfoFragment);
    }

    @Override
    public void inject(PaymentFragment paymentFragment) {
      injectPaymentFragment(paymentFragment);
    }

    @Override
    public void inject(SuccessActivity successActivity) {
      injectSuccessActivity(successActivity);
    }

    @Override
    public void inject(ContactFormContent contactFormContent) {
      injectContactFormContent(contactFormContent);
    }

    @Override
    public void inject(OrderOverviewActivity orderOverviewActivity) {
      injectOrderOverviewActivity(orderOverviewActivity);
    }

    @Override
    public void inject(RedesignedSidebar redesignedSidebar) {
      injectRedesignedSidebar(redesignedSidebar);
    }

    /**
     * Has no body, so the fragment receives no members from this component.
     */
    @Override
    public void inject(RestaurantDiscountsFragment discountsFragment) {
    }

    /**
     * Creates no view model itself: it passes a factory whose providers have not yet been asked
     * for anything.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantsActivity injectRestaurantsActivity(RestaurantsActivity instance) {
      RestaurantsActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    /**
     * Unlike most helpers, this one also calls get() on two providers at once. Injecting this
     * activity therefore builds the config repository and this component's restaurant list
     * repository if they do not exist yet, and both stay cached afterwards.
     */
    private RestaurantListActivity injectRestaurantListActivity(RestaurantListActivity instance) {
      RestaurantListActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      RestaurantListActivity_MembersInjector.injectCountriesRepository(instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectRestaurantListRepository(instance, provideRestaurantListRepositoryProvider.get());
      return instance;
    }

    private RestaurantListFragment injectRestaurantListFragment(RestaurantListFragment instance) {
      RestaurantListFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantListContent injectRestaurantListContent(RestaurantListContent instance) {
      RestaurantListContent_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private SortingFragment injectSortingFragment(SortingFragment instance) {
      SortingFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantMapFragment injectRestaurantMapFragment(RestaurantMapFragment instance) {
      RestaurantMapFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      AddressSearchFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    /**
     * Same single-member injection as the other helpers, through the activity.content injector and
     * its injectViewModelFactory method.
     */
    private com.telvinor.android.activity.content.AddressSearchFragment injectContentAddressSearchFragment(
        com.telvinor.android.activity.content.AddressSearchFragment instance) {
      com.telvinor.android.activity.content.AddressSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantListSearchFragment injectRestaurantListSearchFragment(
        RestaurantListSearchFragment instance) {
      RestaurantListSearchFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private MenucardSearchFragment injectMenucardSearchFragment(MenucardSearchFragment instance) {
      MenucardSearchFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantFilterFragment injectRestaurantFilterFragment(
        RestaurantFilterFragment instance) {
      RestaurantFilterFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private MenuActivity injectMenuActivity(MenuActivity instance) {
      MenuActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private MenuListFragment injectMenuListFragment(MenuListFragment instance) {
      MenuListFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantActivity injectRestaurantActivity(RestaurantActivity instance) {
      RestaurantActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
      RestaurantInfoFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private DiscountsFragment injectDiscountsFragment(DiscountsFragment instance) {
      DiscountsFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private ReviewsFragment injectReviewsFragment(ReviewsFragment instance) {
      ReviewsFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    /**
     * Also calls get() on the app-wide notification helper, which builds it on the first checkout
     * injection and reuses it on later ones.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      CheckoutActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      CheckoutActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
      return instance;
    }

    /**
     * The cart, delivery info and payment fragments get factories over the same map contents as
     * CheckoutActivity. Within one component, their view models therefore draw on the same cached
     * cart, menu and order repositories.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      CartFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private DeliveryInfoFragment injectDeliveryInfoFragment(DeliveryInfoFragment instance) {
      DeliveryInfoFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private SuccessActivity injectSuccessActivity(SuccessActivity instance) {
      SuccessActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private ContactFormContent injectContactFormContent(ContactFormContent instance) {
      ContactFormContent_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private OrderOverviewActivity injectOrderOverviewActivity(OrderOverviewActivity instance) {
      OrderOverviewActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private RedesignedSidebar injectRedesignedSidebar(RedesignedSidebar instance) {
      RedesignedSidebar_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }
  }

  /**
   * Injects repositories straight from the app component, with no view model factory and no
   * providers of its own. Its two populated inject methods call get() at once, so each builds its
   * app-wide repository on first use.
   */
  private final class BridgeComponentImpl implements BridgeComponent {
    private BridgeComponentImpl(BridgeComponentBuilder builder) {

    }

    @Override
    public void inject(ConfigBridge configBridge) {
      injectConfigBridge(configBridge);
    }

    @Override
    public void inject(LanguageBridge languageBridge) {
      injectLanguageBridge(languageBridge);
    }

    /**
     * Empty: the bridge is left exactly as it was passed in.
     */
    @Override
    public void inject(BackwardsConfigBridge backwardsConfigBridge) {
    }

    /**
     * Empty as well: no members are set on this bridge.
     */
    @Override
    public void inject(BackwardsRestaurantsBridge backwardsRestaurantsBridge) {
    }

    /**
     * Receives the same CountriesRepository instance that every view model gets, because the
     * provider is the app component's DoubleCheck.
     */
    private ConfigBridge injectConfigBridge(ConfigBridge instance) {
      ConfigBridge_MembersInjector.injectCountriesRepository(instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives the app-wide cached language repository, the same instance given to the view models
     * that take one.
     */
    private LanguageBridge injectLanguageBridge(LanguageBridge instance) {
      LanguageBridge_MembersInjector.injectLanguageRepository(instance, DaggerAppComponent.this.provideLanguageRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Scope for order tracking, legal pages and personal information screens. Like the order flow,
   * it caches its repositories and their data sources per instance with SingleCheck and leaves its
   * view model factories uncached. Its map holds only its own three view models.
   */
  private final class FeatureComponentImpl implements FeatureComponent {
    /**
     * Built from the app-wide request helper. It feeds only the order details repository below.
     */
    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<OrderDetailsRepository> providesOrderDetailsRepositoryProvider;

    /**
     * Takes the order details repository plus the app-wide config and coroutine providers.
     */
    private FoodTrackerViewModel_Factory foodTrackerViewModelProvider;

    private Provider<LegalUrlsRemoteDataSource> provideLegalUrlsRemoteDataSouceProvider;

    private Provider<LegalUrlsRepository> provideLegalUrlsRepositoryProvider;

    private LegalViewModel_Factory legalViewModelProvider;

    /**
     * Uses the app component's unscoped personal information data source directly, since this
     * component has no module of its own for it.
     */
    private PersonalInformationViewModel_Factory personalInformationViewModelProvider;

    private FeatureComponentImpl(FeatureComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Three entries, with the same fresh-map-per-call rule as the order flow. A new view model
     * here needs a factory field and a put, and the map's size argument should be kept in step.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(FoodTrackerViewModel.class, foodTrackerViewModelProvider).put(LegalViewModel.class, legalViewModelProvider).put(PersonalInformationViewModel.class, personalInformationViewModelProvider).build();
    }

    /**
     * A new ViewModelInjectionFactory per injection, over the shared factory fields of this
     * instance.
     */
    private ViewModelInjectionFactory getViewModelInjectionFactory() {
      return new ViewModelInjectionFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each data source is set before its repository, and each repository before the view model
     * factory that needs it. As elsewhere, nothing is built until a get().
     */
    private void initialize(final FeatureComponentBuilder builder) {
      this.providesOrderDetailsRemoteDataSourceProvider = SingleCheck.provider(OrderHistoryModule_ProvidesOrderDetailsRemoteDataSourceFactory.create(builder.orderHistoryModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.providesOrderDetailsRepositoryProvider = SingleCheck.provider(OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory.create(builder.orderHistoryModule, providesOrderDetailsRemoteDataSourceProvider));
      this.foodTrackerViewModelProvider = FoodTrackerViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, providesOrderDetailsRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      this.provideLegalUrlsRemoteDataSouceProvider = SingleCheck.provider(LegalModule_ProvideLegalUrlsRemoteDataSouceFactory.create(builder.legalModule, DaggerAppComponent.this.provideRequestHelperProvider));
      this.provideLegalUrlsRepositoryProvider = SingleCheck.provider(LegalModule_ProvideLegalUrlsRepositoryFactory.create(builder.legalModule, provideLegalUrlsRemoteDataSouceProvider));
      this.legalViewModelProvider = LegalViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, provideLegalUrlsRepositoryProvider, DaggerAppComponent.this.provideLanguageRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
      // Built only from app-wide providers, so it depends on none of this component's own caches.
      this.personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(DaggerAppComponent.this.provideConfigRepositoryProvider, DaggerAppComponent.this.providePersonalInformationDataSourceProvider, DaggerAppComponent.this.provideLanguageRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider);
    }

    /**
     * Delegates to the private helper, which sets only the view model factory.
     */
    @Override
    public void inject(FoodTrackerActivity foodTrackerActivity) {
      injectFoodTrackerActivity(foodTrackerActivity);
    }

    @Override
    public void inject(LegalInfoActivity legalInfoActivity) {
      injectLegalInfoActivity(legalInfoActivity);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    /**
     * Like the other two feature helpers, this sets only the view model factory, so no repository
     * is built at injection time.
     */
    private FoodTrackerActivity injectFoodTrackerActivity(FoodTrackerActivity instance) {
      FoodTrackerActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      LegalInfoActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }

    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      PersonalInformationActivity_MembersInjector.injectFactory(instance, getViewModelInjectionFactory());
      return instance;
    }
  }
}
