/*
 * Fills the countriesRepository field of an already created ConfigBridge from a provider.
 * injectMembers asks the provider for a value on every call, while the static
 * injectCountriesRepository sets the field from a repository passed in directly.
 */
package com.telvinor.android.bridges.countries;

import com.telvinor.android.repositories.config.CountriesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigBridge_MembersInjector implements MembersInjector<ConfigBridge> {
  private final Provider<CountriesRepository> countriesRepositoryProvider;

  public ConfigBridge_MembersInjector(Provider<CountriesRepository> countriesRepositoryProvider) {
    this.countriesRepositoryProvider = countriesRepositoryProvider;
  }

  public static MembersInjector<ConfigBridge> create(
      Provider<CountriesRepository> countriesRepositoryProvider) {
    return new ConfigBridge_MembersInjector(countriesRepositoryProvider);
  }

  @Override
  public void injectMembers(ConfigBridge instance) {
    injectCountriesRepository(instance, countriesRepositoryProvider.get());
  }

  public static void injectCountriesRepository(ConfigBridge instance,
      CountriesRepository countriesRepository) {
    // Assigns the field directly, so it must stay visible to this package rather than private.
    instance.countriesRepository = countriesRepository;
  }
}
