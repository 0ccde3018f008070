/*
 * Supplies OptimizelySource instances to Dagger from three providers: an application Context, a
 * CountryRepository from the domain package and a TakeawayConfiguration. get() resolves the three
 * providers and passes the values to newInstance, which calls the constructor. create is a static
 * alternative to the constructor.
 */
package com.telvinor.android.analytics.optimizely;

import android.content.Context;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.country.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizelySource_Factory implements Factory<OptimizelySource> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  /**
   * Stores the providers without calling them or checking them for null.
   */
  public OptimizelySource_Factory(Provider<Context> applicationContextProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public OptimizelySource get() {
    // Each call resolves the three providers left to right and constructs a new OptimizelySource.
    // The Context passed is whatever the Context provider yields, and nothing here checks that it
    // is the application context.
    return newInstance(applicationContextProvider.get(), countryRepositoryProvider.get(), takeawayConfigurationProvider.get());
  }

  public static OptimizelySource_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new OptimizelySource_Factory(applicationContextProvider, countryRepositoryProvider, takeawayConfigurationProvider);
  }

  public static OptimizelySource newInstance(Context applicationContext,
      CountryRepository countryRepository, TakeawayConfiguration takeawayConfiguration) {
    return new OptimizelySource(applicationContext, countryRepository, takeawayConfiguration);
  }
}
