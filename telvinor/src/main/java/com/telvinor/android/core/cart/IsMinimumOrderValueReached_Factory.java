/*
 * Supplies IsMinimumOrderValueReached objects to Dagger. It holds one unresolved Provider for each
 * of the nine constructor dependencies and resolves them only when an instance is requested. get()
 * pulls a value from every provider in constructor order and hands the values to newInstance,
 * which calls the constructor directly. create() is a static equivalent of the constructor. The
 * factory keeps no state beyond its final provider fields, so one factory can serve any number of
 * get() calls.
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

public final class IsMinimumOrderValueReached_Factory implements Factory<IsMinimumOrderValueReached> {
  /**
   * Each provider field is final and assigned once in the constructor, so the wiring is fixed for
   * the factory's lifetime, and nothing is fetched from any provider until get() runs.
   */
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * BasketCalculator is also a dependency of UpdateDeliveryArea; whether both receive the same
   * calculator object depends on how its provider is bound, not on this factory.
   */
  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * Only assigns the providers and does no null check, so a null provider shows up as a
   * NullPointerException on the first get() call rather than here.
   */
  public IsMinimumOrderValueReached_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  @Override
  public IsMinimumOrderValueReached get() {
    // Each call builds a new IsMinimumOrderValueReached through newInstance; whether the nine
    // dependencies are fresh or shared is decided by the providers. Java evaluates arguments left
    // to right, so selectedLocationRepositoryProvider is queried first and
    // basketCalculatorProvider last, and if one throws, the later ones are not queried and no
    // instance is built.
    return newInstance(selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), basketRepositoryProvider.get(), menuRepositoryProvider.get(), serverTimeRepositoryProvider.get(), countryRepositoryProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Forwards all nine providers unchanged and in the same order to the constructor, so it behaves
   * exactly like calling the constructor.
   */
  public static IsMinimumOrderValueReached_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    return new IsMinimumOrderValueReached_Factory(selectedLocationRepositoryProvider, restaurantRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, basketRepositoryProvider, menuRepositoryProvider, serverTimeRepositoryProvider, countryRepositoryProvider, basketCalculatorProvider);
  }

  /**
   * Takes already resolved values instead of providers and is the single construction path that
   * get() also uses; adding a dependency means adding it at the same position here, in the fields,
   * constructor, create and get.
   */
  public static IsMinimumOrderValueReached newInstance(
      SelectedLocationRepository selectedLocationRepository,
      RestaurantRepository restaurantRepository, LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      BasketRepository basketRepository, MenuRepository menuRepository,
      ServerTimeRepository serverTimeRepository, CountryRepository countryRepository,
      BasketCalculator basketCalculator) {
    return new IsMinimumOrderValueReached(selectedLocationRepository, restaurantRepository, languageRepository, orderModeAndOrderFlowRepository, basketRepository, menuRepository, serverTimeRepository, countryRepository, basketCalculator);
  }
}
