/*
 * Dagger factory that builds an AddProductToBasket from providers of its three repositories; get
 * asks each provider on every call and passes the values to newInstance, while create wraps the
 * providers in a new factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddProductToBasket_Factory implements Factory<AddProductToBasket> {
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * The providers are stored without being called; nothing is resolved until get.
   */
  public AddProductToBasket_Factory(Provider<BasketRepository> basketRepositoryProvider, Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  /**
   * Each call constructs a new AddProductToBasket.
   */
  @Override
  public AddProductToBasket get() {
    // Providers are read in constructor order: basket, menu rules, then country.
    return newInstance(basketRepositoryProvider.get(), menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static AddProductToBasket_Factory create(Provider<BasketRepository> basketRepositoryProvider, Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new AddProductToBasket_Factory(basketRepositoryProvider, menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Builds directly from ready repositories, without providers.
   */
  public static AddProductToBasket newInstance(BasketRepository basketRepository, MenuRulesRepository menuRulesRepository, CountryRepository countryRepository) {
    return new AddProductToBasket(basketRepository, menuRulesRepository, countryRepository);
  }
}
