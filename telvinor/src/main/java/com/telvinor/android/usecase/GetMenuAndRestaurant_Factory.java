/*
 * Supplies GetMenuAndRestaurant use cases for Dagger from four Providers that match its
 * constructor: the menu, restaurant, server time and config repositories. Construction only stores
 * them. Each get call resolves all four and builds a fresh use case through newInstance, so
 * repository sharing is governed by how the Providers are scoped.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMenuAndRestaurant_Factory implements Factory<GetMenuAndRestaurant> {
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Parameter order mirrors the use case constructor, and get and newInstance keep the same order.
   */
  public GetMenuAndRestaurant_Factory(Provider<MenuRepository> menuRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetMenuAndRestaurant get() {
    // Resolves the Providers in constructor order on each call; no value is kept between calls.
    return newInstance(menuRepositoryProvider.get(), restaurantRepositoryProvider.get(), serverTimeRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards the Providers to the constructor.
   */
  public static GetMenuAndRestaurant_Factory create(Provider<MenuRepository> menuRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider) {
    return new GetMenuAndRestaurant_Factory(menuRepositoryProvider, restaurantRepositoryProvider, serverTimeRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Direct construction used by get; it accepts repositories without Providers.
   */
  public static GetMenuAndRestaurant newInstance(MenuRepository menuRepository, RestaurantRepository restaurantRepository, ServerTimeRepository serverTimeRepository, ConfigRepository configRepository) {
    return new GetMenuAndRestaurant(menuRepository, restaurantRepository, serverTimeRepository, configRepository);
  }
}
