/*
 * Builds AssistantStatusImageAbTest objects for Dagger from a country repository and an experiment
 * repository. Both Providers are stored at construction and read only when get runs. Each get call
 * therefore asks both providers again and passes the results to newInstance, which just calls the
 * constructor.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantStatusImageAbTest_Factory implements Factory<AssistantStatusImageAbTest> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public AssistantStatusImageAbTest_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public AssistantStatusImageAbTest get() {
    // The country repository is fetched before the experiment repository, matching the
    // constructor's parameter order; if the first provider throws, the second is not asked.
    return newInstance(countryRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  public static AssistantStatusImageAbTest_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new AssistantStatusImageAbTest_Factory(countryRepositoryProvider, experimentRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories create the object without going through
   * providers.
   */
  public static AssistantStatusImageAbTest newInstance(CountryRepository countryRepository,
      ExperimentRepository experimentRepository) {
    return new AssistantStatusImageAbTest(countryRepository, experimentRepository);
  }
}
