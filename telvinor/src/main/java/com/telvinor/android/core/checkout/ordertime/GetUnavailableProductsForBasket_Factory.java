/*
 * Dagger factory for GetUnavailableProductsForBasket, storing one provider for each of its six
 * repository dependencies. get() resolves all six on every call and hands them to newInstance,
 * which constructs a new use case each time; create wraps providers and newInstance builds from
 * ready values. Nothing is resolved before get() runs.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUnavailableProductsForBasket_Factory implements Factory<GetUnavailableProductsForBasket> {
  /**
   * Each provider is queried only in get(), so building the factory resolves no repository.
   */
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  /**
   * Stores the providers exactly as given; none is called here.
   */
  public GetUnavailableProductsForBasket_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetUnavailableProductsForBasket get() {
    // Argument order must follow the constructor: server time, config, restaurant, basket, order
    // time, order mode. All six types differ, so a swap fails to compile rather than binding the
    // wrong repository.
    return newInstance(serverTimeRepositoryProvider.get(), configRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), checkoutOrderTimeRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static GetUnavailableProductsForBasket_Factory create(Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new GetUnavailableProductsForBasket_Factory(serverTimeRepositoryProvider, configRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, checkoutOrderTimeRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved repositories; get() routes through here, so both
   * paths construct it the same way.
   */
  public static GetUnavailableProductsForBasket newInstance(ServerTimeRepository serverTimeRepository, ConfigRepository configRepository, RestaurantRepository restaurantRepository, BasketRepository basketRepository, CheckoutOrderTimeRepository checkoutOrderTimeRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new GetUnavailableProductsForBasket(serverTimeRepository, configRepository, restaurantRepository, basketRepository, checkoutOrderTimeRepository, orderModeAndOrderFlowRepository);
  }
}
