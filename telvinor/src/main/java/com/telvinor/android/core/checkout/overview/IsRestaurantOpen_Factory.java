/*
 * Dagger factory for IsRestaurantOpen, holding providers for its server time, config, restaurant
 * and order mode repositories. get() resolves each provider on every call and passes the results
 * to newInstance, so each call yields a new use case; create and newInstance are the static entry
 * points.
 */
package com.telvinor.android.core.checkout.overview;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsRestaurantOpen_Factory implements Factory<IsRestaurantOpen> {
  /**
   * Providers are stored as given and queried only in get().
   */
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  /**
   * Keeps the providers; nothing is resolved at construction.
   */
  public IsRestaurantOpen_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public IsRestaurantOpen get() {
    // Argument order must match the IsRestaurantOpen constructor; the four types differ, so a
    // wrong order fails to compile.
    return newInstance(serverTimeRepositoryProvider.get(), configRepositoryProvider.get(), restaurantRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  /**
   * Builds the factory from four providers without resolving any of them.
   */
  public static IsRestaurantOpen_Factory create(Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new IsRestaurantOpen_Factory(serverTimeRepositoryProvider, configRepositoryProvider, restaurantRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Constructs the use case from resolved repositories; get() uses this same path.
   */
  public static IsRestaurantOpen newInstance(ServerTimeRepository serverTimeRepository, ConfigRepository configRepository, RestaurantRepository restaurantRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new IsRestaurantOpen(serverTimeRepository, configRepository, restaurantRepository, orderModeAndOrderFlowRepository);
  }
}
