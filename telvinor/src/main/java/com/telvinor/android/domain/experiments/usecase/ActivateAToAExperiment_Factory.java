/*
 * Lets Dagger build ActivateAToAExperiment from two providers, one for the country repository and
 * one for the experiment repository. get() fetches both at call time and hands them to newInstance
 * in constructor order, country first, so every get() returns a new use case. create is the static
 * way to wrap the two providers in this factory.
 */
package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivateAToAExperiment_Factory implements Factory<ActivateAToAExperiment> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public ActivateAToAExperiment_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public ActivateAToAExperiment get() {
    // Both providers are read on each call, so the factory itself holds no repository instance.
    return newInstance(countryRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  public static ActivateAToAExperiment_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new ActivateAToAExperiment_Factory(countryRepositoryProvider, experimentRepositoryProvider);
  }

  public static ActivateAToAExperiment newInstance(CountryRepository countryRepository, ExperimentRepository experimentRepository) {
    return new ActivateAToAExperiment(countryRepository, experimentRepository);
  }
}
