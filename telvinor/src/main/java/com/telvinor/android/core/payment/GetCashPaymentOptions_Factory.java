/*
 * Dagger factory for GetCashPaymentOptions. The constructor, or create, stores one provider per
 * constructor parameter of the use case. get() asks each provider for a value and passes the
 * values to newInstance, which calls the use case's constructor with the same nine arguments in
 * the same order. Nothing is resolved until get() runs.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.core.cart.BasketCalculator;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a Dagger Factory it is called through get() whenever the graph needs a GetCashPaymentOptions,
 * and it keeps no instance between calls.
 */
public final class GetCashPaymentOptions_Factory implements Factory<GetCashPaymentOptions> {
  /**
   * The fields follow the order of the use case's constructor parameters, and get() and
   * newInstance keep that order too. Adding a dependency means a field, a parameter in the
   * constructor, create and newInstance, and an argument in both calls, each at the same position.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * Only stores the providers; get() is not called on any of them here.
   */
  public GetCashPaymentOptions_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  @Override
  public GetCashPaymentOptions get() {
    // Each call asks all nine providers in turn and returns a new GetCashPaymentOptions; if any
    // provider throws, no use case is built. Whether the values it receives are shared with other
    // objects depends on how each provider is bound, not on this factory.
    return newInstance(configRepositoryProvider.get(), serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter list, returning the concrete
   * factory type.
   */
  public static GetCashPaymentOptions_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    return new GetCashPaymentOptions_Factory(configRepositoryProvider, serverTimeRepositoryProvider, languageRepositoryProvider, selectedLocationRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, basketCalculatorProvider);
  }

  /**
   * Builds the use case directly from values, with no providers involved. Each parameter has its
   * own type, so arguments passed in the wrong order fail to compile instead of reaching the wrong
   * property.
   */
  public static GetCashPaymentOptions newInstance(ConfigRepository configRepository, ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository, SelectedLocationRepository selectedLocationRepository, RestaurantRepository restaurantRepository, BasketRepository basketRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, MenuRepository menuRepository, BasketCalculator basketCalculator) {
    return new GetCashPaymentOptions(configRepository, serverTimeRepository, languageRepository, selectedLocationRepository, restaurantRepository, basketRepository, orderModeAndOrderFlowRepository, menuRepository, basketCalculator);
  }
}
