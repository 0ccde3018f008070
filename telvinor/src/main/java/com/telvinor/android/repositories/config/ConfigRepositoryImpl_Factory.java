/*
 * Dagger factory that builds ConfigRepositoryImpl from providers of its language and country
 * repositories.
 */
package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  /**
   * The providers are kept unqueried until get, and they decide whether the instances are shared.
   */
  private final Provider<LanguageRepositoryImpl> languageRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;

  public ConfigRepositoryImpl_Factory(Provider<LanguageRepositoryImpl> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Both providers are queried on every call, in constructor order, and each call makes a new
    // repository.
    return newInstance(languageRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<LanguageRepositoryImpl> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    // Returns a new factory per call; neither provider is touched until get runs.
    return new ConfigRepositoryImpl_Factory(languageRepositoryProvider, countryRepositoryProvider);
  }

  public static ConfigRepositoryImpl newInstance(LanguageRepositoryImpl languageRepository, CountryRepository countryRepository) {
    // Builds the repository straight from the given instances, without any provider.
    return new ConfigRepositoryImpl(languageRepository, countryRepository);
  }
}
