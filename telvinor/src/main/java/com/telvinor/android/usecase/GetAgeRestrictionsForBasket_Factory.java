/*
 * A Dagger factory for GetAgeRestrictionsForBasket that keeps one provider for each of the three
 * repositories. get() resolves the providers in constructor order and passes the results to
 * newInstance; create() is the static way to build the factory from the providers.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAgeRestrictionsForBasket_Factory implements Factory<GetAgeRestrictionsForBasket> {
  /**
   * Providers stay unresolved until get() runs, and each get() resolves them again.
   */
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetAgeRestrictionsForBasket_Factory(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetAgeRestrictionsForBasket get() {
    // The order menu rules, country, basket matches the parameters of newInstance and of the use
    // case constructor.
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static GetAgeRestrictionsForBasket_Factory create(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider) {
    return new GetAgeRestrictionsForBasket_Factory(menuRulesRepositoryProvider, countryRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * Constructs the use case from ready repositories without going through any provider.
   */
  public static GetAgeRestrictionsForBasket newInstance(MenuRulesRepository menuRulesRepository, CountryRepository countryRepository, BasketRepository basketRepository) {
    return new GetAgeRestrictionsForBasket(menuRulesRepository, countryRepository, basketRepository);
  }
}
