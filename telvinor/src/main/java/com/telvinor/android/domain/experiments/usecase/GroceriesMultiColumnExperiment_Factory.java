/*
 * Lets Dagger build GroceriesMultiColumnExperiment: get() takes an ExperimentRepository from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroceriesMultiColumnExperiment_Factory implements Factory<GroceriesMultiColumnExperiment> {
  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public GroceriesMultiColumnExperiment_Factory(Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public GroceriesMultiColumnExperiment get() {
    // Each call makes a new use case; the factory keeps only the provider, never a repository.
    return newInstance(experimentRepositoryProvider.get());
  }

  public static GroceriesMultiColumnExperiment_Factory create(Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new GroceriesMultiColumnExperiment_Factory(experimentRepositoryProvider);
  }

  /**
   * Callable directly with an existing repository, bypassing providers.
   */
  public static GroceriesMultiColumnExperiment newInstance(ExperimentRepository experimentRepository) {
    return new GroceriesMultiColumnExperiment(experimentRepository);
  }
}
