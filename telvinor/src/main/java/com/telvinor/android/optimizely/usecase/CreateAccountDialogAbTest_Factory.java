/*
 * Dagger factory for CreateAccountDialogAbTest, built from a CountryRepository and an
 * ExperimentRepository such as RemoteExperimentManager. Providers are stored at construction and
 * read only in get, one value each, so every get builds a new use case.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountDialogAbTest_Factory implements Factory<CreateAccountDialogAbTest> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  /**
   * create wraps this constructor, and neither one touches the providers.
   */
  public CreateAccountDialogAbTest_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public CreateAccountDialogAbTest get() {
    return newInstance(countryRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  public static CreateAccountDialogAbTest_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new CreateAccountDialogAbTest_Factory(countryRepositoryProvider, experimentRepositoryProvider);
  }

  /**
   * newInstance builds the use case directly from already resolved repositories, in the same
   * argument order.
   */
  public static CreateAccountDialogAbTest newInstance(CountryRepository countryRepository, ExperimentRepository experimentRepository) {
    return new CreateAccountDialogAbTest(countryRepository, experimentRepository);
  }
}
