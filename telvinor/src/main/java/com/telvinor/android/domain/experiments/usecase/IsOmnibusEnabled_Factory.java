/*
 * Lets Dagger build IsOmnibusEnabled: get() pulls a FeatureToggleRepository from its provider at
 * call time and hands it to newInstance, which runs the constructor, so each call returns a new
 * use case.
 */
package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsOmnibusEnabled_Factory implements Factory<IsOmnibusEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public IsOmnibusEnabled_Factory(Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public IsOmnibusEnabled get() {
    return newInstance(featureToggleRepositoryProvider.get());
  }

  public static IsOmnibusEnabled_Factory create(Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new IsOmnibusEnabled_Factory(featureToggleRepositoryProvider);
  }

  /**
   * Used by get(), and callable directly when a repository is already at hand.
   */
  public static IsOmnibusEnabled newInstance(FeatureToggleRepository featureToggleRepository) {
    return new IsOmnibusEnabled(featureToggleRepository);
  }
}
