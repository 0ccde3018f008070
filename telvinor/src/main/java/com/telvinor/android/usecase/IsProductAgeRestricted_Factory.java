/*
 * Creates IsProductAgeRestricted for Dagger from menu-rules and country repository providers. The
 * providers are only stored at construction or by create. get() resolves both, and newInstance
 * calls the use case constructor, so each call returns a new use case.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsProductAgeRestricted_Factory implements Factory<IsProductAgeRestricted> {
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;

  public IsProductAgeRestricted_Factory(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public IsProductAgeRestricted get() {
    // The order, menu rules then country, mirrors the constructor. Both arguments are positional
    // and of different types, so a swap fails to compile.
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static IsProductAgeRestricted_Factory create(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new IsProductAgeRestricted_Factory(menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  public static IsProductAgeRestricted newInstance(MenuRulesRepository menuRulesRepository, CountryRepository countryRepository) {
    return new IsProductAgeRestricted(menuRulesRepository, countryRepository);
  }
}
