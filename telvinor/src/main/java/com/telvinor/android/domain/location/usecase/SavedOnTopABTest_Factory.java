/*
 * Lets Dagger build SavedOnTopABTest: get() fetches an ExperimentRepository from its provider and
 * hands it to newInstance, which runs the constructor, so each get() returns a new instance.
 */
package com.telvinor.android.domain.location.usecase;

import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavedOnTopABTest_Factory implements Factory<SavedOnTopABTest> {
  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public SavedOnTopABTest_Factory(Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public SavedOnTopABTest get() {
    return newInstance(experimentRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory; no repository is fetched until
   * get() runs.
   */
  public static SavedOnTopABTest_Factory create(Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new SavedOnTopABTest_Factory(experimentRepositoryProvider);
  }

  public static SavedOnTopABTest newInstance(ExperimentRepository experimentRepository) {
    return new SavedOnTopABTest(experimentRepository);
  }
}
