/*
 * Builds GetApplicationType objects from three providers: the country repository, the application
 * type repository and the ApplicationTypeMapper. get() resolves all three and hands them to
 * newInstance(), which calls the GetApplicationType constructor. The factory keeps only these
 * providers, so it can be reused for any number of get() calls.
 */
package com.telvinor.android.core.applicationtype;

import com.telvinor.android.repositories.applicationtype.ApplicationTypeRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApplicationType_Factory implements Factory<GetApplicationType> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ApplicationTypeRepository> applicationTypeRepositoryProvider;

  private final Provider<ApplicationTypeMapper> applicationTypeMapperProvider;

  /**
   * Keeps the providers unresolved, so nothing is fetched until get(). A null provider is not
   * caught here.
   */
  public GetApplicationType_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ApplicationTypeRepository> applicationTypeRepositoryProvider,
      Provider<ApplicationTypeMapper> applicationTypeMapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.applicationTypeRepositoryProvider = applicationTypeRepositoryProvider;
    this.applicationTypeMapperProvider = applicationTypeMapperProvider;
  }

  @Override
  public GetApplicationType get() {
    // Every call builds a new GetApplicationType from the current provider values, in the
    // constructor's order: country repository, application type repository, mapper.
    return newInstance(countryRepositoryProvider.get(), applicationTypeRepositoryProvider.get(), applicationTypeMapperProvider.get());
  }

  public static GetApplicationType_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ApplicationTypeRepository> applicationTypeRepositoryProvider,
      Provider<ApplicationTypeMapper> applicationTypeMapperProvider) {
    return new GetApplicationType_Factory(countryRepositoryProvider, applicationTypeRepositoryProvider, applicationTypeMapperProvider);
  }

  public static GetApplicationType newInstance(CountryRepository countryRepository,
      ApplicationTypeRepository applicationTypeRepository,
      ApplicationTypeMapper applicationTypeMapper) {
    // The order must match the GetApplicationType constructor; the three types differ, so a
    // mismatch shows up as a compile error.
    return new GetApplicationType(countryRepository, applicationTypeRepository, applicationTypeMapper);
  }
}
