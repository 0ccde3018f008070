/*
 * Creates SuccessViewModel instances for dependency injection by holding one provider for each of
 * the five constructor dependencies and asking each one for a value whenever a view model is
 * requested. The constructor and the static create method wire up the same five providers, and get
 * then resolves them in constructor order.
 */
package com.telvinor.android.core.success;

import com.telvinor.android.core.CoroutineContextProvider;
import com.telvinor.android.repositories.cart.CartRepository;
import com.telvinor.android.repositories.config.CountriesRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  private final Provider<CountriesRepository> countriesRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public SuccessViewModel_Factory(
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SuccessViewModel get() {
    // Each call asks every provider again, so whether repositories are shared between view models
    // depends on how each provider is scoped. The arguments must stay in the order that
    // SuccessViewModel's constructor declares.
    return new SuccessViewModel(countriesRepositoryProvider.get(), restaurantRepositoryProvider.get(), menuRepositoryProvider.get(), cartRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SuccessViewModel_Factory create(
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    // Equivalent to the constructor, so callers can build the factory without using new.
    return new SuccessViewModel_Factory(countriesRepositoryProvider, restaurantRepositoryProvider, menuRepositoryProvider, cartRepositoryProvider, dispatchersProvider);
  }
}
