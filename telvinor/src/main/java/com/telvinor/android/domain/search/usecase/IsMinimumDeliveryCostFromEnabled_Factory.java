/*
 * Builds IsMinimumDeliveryCostFromEnabled objects for Dagger from one feature toggle repository
 * provider. get() asks that provider on each call and constructs a new use case. create() wraps a
 * provider in a factory.
 */
package com.telvinor.android.domain.search.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsMinimumDeliveryCostFromEnabled_Factory implements Factory<IsMinimumDeliveryCostFromEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public IsMinimumDeliveryCostFromEnabled_Factory(Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public IsMinimumDeliveryCostFromEnabled get() {
    return newInstance(featureToggleRepositoryProvider.get());
  }

  public static IsMinimumDeliveryCostFromEnabled_Factory create(Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new IsMinimumDeliveryCostFromEnabled_Factory(featureToggleRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository; get() calls it after resolving the provider.
   */
  public static IsMinimumDeliveryCostFromEnabled newInstance(FeatureToggleRepository featureToggleRepository) {
    return new IsMinimumDeliveryCostFromEnabled(featureToggleRepository);
  }
}
