/*
 * Supplies GetMenuRules use cases for Dagger. It keeps Providers for the menu rules and country
 * repositories, and each get resolves both and hands them to newInstance, so a new use case is
 * made on every call.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMenuRules_Factory implements Factory<GetMenuRules> {
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetMenuRules_Factory(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetMenuRules get() {
    // Argument order, menu rules first and then country, matches the use case constructor.
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetMenuRules_Factory create(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new GetMenuRules_Factory(menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Direct construction used by get, usable with repositories already resolved.
   */
  public static GetMenuRules newInstance(MenuRulesRepository menuRulesRepository, CountryRepository countryRepository) {
    return new GetMenuRules(menuRulesRepository, countryRepository);
  }
}
