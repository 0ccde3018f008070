/*
 * Builds RestaurantListViewModel instances from four injected providers, one for each constructor
 * argument. The static create method and the public constructor only store the providers. Each get
 * call then asks every provider for a value and passes the four values to a new view model, so
 * nothing is cached between calls.
 */
package com.telvinor.android.core.filter;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantListViewModel_Factory implements Factory<RestaurantListViewModel> {
  /**
   * The providers themselves are held rather than their values, so each get call resolves the
   * dependencies at the time it runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantsRepositoryProvider;

  private final Provider<LocationHistoryRepository> historyRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public RestaurantListViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantsRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RestaurantListViewModel get() {
    // The argument order must match the RestaurantListViewModel constructor: config, restaurant
    // list, location history, then the coroutine context provider. The four types differ, so
    // swapping two of them would not compile.
    return new RestaurantListViewModel(
        configRepositoryProvider.get(),
        restaurantsRepositoryProvider.get(),
        historyRepositoryProvider.get(),
        dispatchersProvider.get());
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same four
   * providers.
   */
  public static RestaurantListViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantsRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new RestaurantListViewModel_Factory(
        configRepositoryProvider,
        restaurantsRepositoryProvider,
        historyRepositoryProvider,
        dispatchersProvider);
  }
}
