/*
 * Supplies GetDineInRestaurants instances to Dagger: the restaurant list repository provider and
 * the config repository provider are stored once and resolved on every get() call before being
 * passed to the use case's constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDineInRestaurants_Factory implements Factory<GetDineInRestaurants> {
  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetDineInRestaurants_Factory(
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetDineInRestaurants get() {
    // Argument order matches the constructor, with the restaurant list repository first and the
    // config repository second.
    return newInstance(restaurantListRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static GetDineInRestaurants_Factory create(
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new GetDineInRestaurants_Factory(restaurantListRepositoryProvider, configRepositoryProvider);
  }

  public static GetDineInRestaurants newInstance(
      RestaurantListRepository restaurantListRepository, ConfigRepository configRepository) {
    return new GetDineInRestaurants(restaurantListRepository, configRepository);
  }
}
