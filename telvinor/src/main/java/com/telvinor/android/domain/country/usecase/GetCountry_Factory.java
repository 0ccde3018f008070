/*
 * Lets Dagger build GetCountry: get() asks the provider for a CountryRepository and passes it to
 * newInstance, which calls the constructor, so every get() returns a new GetCountry.
 */
package com.telvinor.android.domain.country.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCountry_Factory implements Factory<GetCountry> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetCountry_Factory(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCountry get() {
    // The repository is requested only when a GetCountry is built, not when the factory is made.
    return newInstance(countryRepositoryProvider.get());
  }

  public static GetCountry_Factory create(Provider<CountryRepository> countryRepositoryProvider) {
    return new GetCountry_Factory(countryRepositoryProvider);
  }

  public static GetCountry newInstance(CountryRepository countryRepository) {
    return new GetCountry(countryRepository);
  }
}
