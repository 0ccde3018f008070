/*
 * Builds LocationHistoryDeliveryAreaMigration objects for Dagger. The constructor and the static
 * create() only store three providers: dispatchers, the location history repository and the
 * country list. Each get() call takes one value from each provider and passes them to newInstance,
 * which calls the migration's constructor. The providers are therefore not touched until a
 * migration is requested.
 */
package com.telvinor.android.repositories.locationhistory.migration;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class LocationHistoryDeliveryAreaMigration_Factory implements Factory<LocationHistoryDeliveryAreaMigration> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<LocationHistoryRepository> repositoryProvider;

  private final Provider<List<Country>> countriesProvider;

  public LocationHistoryDeliveryAreaMigration_Factory(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<LocationHistoryRepository> repositoryProvider,
      Provider<List<Country>> countriesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.countriesProvider = countriesProvider;
  }

  @Override
  public LocationHistoryDeliveryAreaMigration get() {
    // Each call returns a new migration object. Any failure inside one of the providers shows up
    // here, at request time, not when the factory is built.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), countriesProvider.get());
  }

  public static LocationHistoryDeliveryAreaMigration_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<LocationHistoryRepository> repositoryProvider,
      Provider<List<Country>> countriesProvider) {
    return new LocationHistoryDeliveryAreaMigration_Factory(dispatchersProvider, repositoryProvider, countriesProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds them can skip the providers.
   * The argument order matches the migration constructor's.
   */
  public static LocationHistoryDeliveryAreaMigration newInstance(CoroutineContextProvider dispatchers,
      LocationHistoryRepository repository, List<Country> countries) {
    return new LocationHistoryDeliveryAreaMigration(dispatchers, repository, countries);
  }
}
