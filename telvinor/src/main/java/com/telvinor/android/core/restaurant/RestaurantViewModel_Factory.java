/*
 * Builds RestaurantViewModel instances from four dependencies: a ConfigRepository, a
 * RestaurantRepository, a MenuRepository and a CoroutineContextProvider. Each is held as a
 * provider, and create stores them without resolving any. get resolves all four at call time and
 * passes them, in constructor order, to newInstance. newInstance is the single place that calls
 * the view model's constructor, so a change to its parameters must be mirrored in the fields, the
 * constructor, create and get.
 */
package com.telvinor.android.core.restaurant;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantViewModel_Factory implements Factory<RestaurantViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public RestaurantViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RestaurantViewModel get() {
    // Providers are resolved left to right in constructor parameter order. Each of the four
    // parameter types differs, so a misordered argument fails to compile rather than wiring the
    // wrong object.
    return newInstance(configRepositoryProvider.get(), restaurantRepositoryProvider.get(), menuRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static RestaurantViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new RestaurantViewModel_Factory(configRepositoryProvider, restaurantRepositoryProvider, menuRepositoryProvider, dispatchersProvider);
  }

  public static RestaurantViewModel newInstance(ConfigRepository configRepository,
      RestaurantRepository restaurantRepository, MenuRepository menuRepository,
      CoroutineContextProvider dispatchers) {
    return new RestaurantViewModel(configRepository, restaurantRepository, menuRepository, dispatchers);
  }
}
