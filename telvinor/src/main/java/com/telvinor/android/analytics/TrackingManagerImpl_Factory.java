/*
 * Builds a TrackingManagerImpl for the Dagger dependency graph from ten dependencies, each held
 * behind a javax.inject Provider. The static create method wraps ten providers in a factory. Each
 * get() call pulls one value from every provider and hands the values to newInstance, which calls
 * the TrackingManagerImpl constructor. The factory keeps no state apart from the provider
 * references. Whether two TrackingManagerImpl instances share a dependency depends on how that
 * dependency's provider is scoped.
 */
package com.telvinor.android.analytics;

import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.mapper.SelectItemMapper;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The Dagger component calls get() whenever it needs a TrackingManagerImpl, so the component's own
 * scoping decides how many instances exist.
 */
public final class TrackingManagerImpl_Factory implements Factory<TrackingManagerImpl> {
  /**
   * These ten provider fields are stored as given and are not called until get() runs, so building
   * the factory resolves none of the dependencies.
   */
  private final Provider<AnalyticsProxy> analyticsProvider;

  private final Provider<FacebookTracker> facebookTrackerProvider;

  private final Provider<TakeawayConfiguration> appConfigProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

  private final Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private final Provider<SelectItemMapper> selectItemMapperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  /**
   * The constructor only stores its arguments and checks none of them for null, so a null provider
   * fails with a NullPointerException on the first get() rather than here.
   */
  public TrackingManagerImpl_Factory(Provider<AnalyticsProxy> analyticsProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingAddressRepository> trackingAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<SelectItemMapper> selectItemMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.trackingAddressRepositoryProvider = trackingAddressRepositoryProvider;
    this.trackingRestaurantRepositoryProvider = trackingRestaurantRepositoryProvider;
    this.selectItemMapperProvider = selectItemMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  @Override
  public TrackingManagerImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order written,
    // from analytics through analyticsTitleManager. Every call asks all ten providers again and
    // builds a new TrackingManagerImpl. Each provider has a distinct type, so passing values in
    // the wrong order would not type-check against newInstance.
    return newInstance(analyticsProvider.get(), facebookTrackerProvider.get(), appConfigProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), trackingAddressRepositoryProvider.get(), trackingRestaurantRepositoryProvider.get(), selectItemMapperProvider.get(), analyticsTitleManagerProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, so callers can obtain the
   * factory without calling new.
   */
  public static TrackingManagerImpl_Factory create(
      Provider<AnalyticsProxy> analyticsProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingAddressRepository> trackingAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<SelectItemMapper> selectItemMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new TrackingManagerImpl_Factory(analyticsProvider, facebookTrackerProvider, appConfigProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, selectItemMapperProvider, analyticsTitleManagerProvider);
  }

  /**
   * Builds the manager straight from ten ready values with no provider involved, so tests or other
   * wiring code can use it. The parameters map one for one, in the same order, onto the
   * TrackingManagerImpl constructor.
   */
  public static TrackingManagerImpl newInstance(AnalyticsProxy analytics,
      FacebookTracker facebookTracker, TakeawayConfiguration appConfig,
      CountryRepository countryRepository, UserRepository userRepository,
      ClientIdsRepository clientIdsRepository, TrackingAddressRepository trackingAddressRepository,
      TrackingRestaurantRepository trackingRestaurantRepository, SelectItemMapper selectItemMapper,
      AnalyticsTitleManager analyticsTitleManager) {
    return new TrackingManagerImpl(analytics, facebookTracker, appConfig, countryRepository, userRepository, clientIdsRepository, trackingAddressRepository, trackingRestaurantRepository, selectItemMapper, analyticsTitleManager);
  }
}
