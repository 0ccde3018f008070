/*
 * Dagger factory for GetOrderSubtotal. It holds one Provider per constructor dependency and asks
 * them for values only when an instance is requested. The constructor and create just store the
 * nine providers. get asks each provider once and hands the values to newInstance, which calls the
 * use case's constructor. Each get therefore builds a new GetOrderSubtotal, and whether the
 * repositories it receives are shared depends on how each provider is bound.
 */
package com.telvinor.android.core.cart;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so it can be used wherever a
 * Provider<GetOrderSubtotal> is expected.
 */
public final class GetOrderSubtotal_Factory implements Factory<GetOrderSubtotal> {
  /**
   * Providers are kept instead of values so that no dependency is resolved until get runs, and
   * each get draws a value from every one of them again.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * The arguments follow the order of GetOrderSubtotal's constructor parameters. All nine provider
   * types differ, so a misplaced argument fails to compile rather than wiring the wrong
   * dependency.
   */
  public GetOrderSubtotal_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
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
  public GetOrderSubtotal get() {
    // The values are passed in constructor order: country, server time, language, selected
    // location, restaurant, basket, order mode, menu, calculator. The providers are asked in that
    // same order.
    return newInstance(countryRepositoryProvider.get(), serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Builds a factory exactly as the constructor does, for code that wires factories through static
   * calls instead of new.
   */
  public static GetOrderSubtotal_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    return new GetOrderSubtotal_Factory(countryRepositoryProvider, serverTimeRepositoryProvider, languageRepositoryProvider, selectedLocationRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, basketCalculatorProvider);
  }

  /**
   * Builds the use case from ready values without any providers. get routes through this method,
   * so there is one place that calls the constructor.
   */
  public static GetOrderSubtotal newInstance(CountryRepository countryRepository, ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository, SelectedLocationRepository selectedLocationRepository, RestaurantRepository restaurantRepository, BasketRepository basketRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, MenuRepository menuRepository, BasketCalculator basketCalculator) {
    return new GetOrderSubtotal(countryRepository, serverTimeRepository, languageRepository, selectedLocationRepository, restaurantRepository, basketRepository, orderModeAndOrderFlowRepository, menuRepository, basketCalculator);
  }
}
