/*
 * Builds IsHighlightGroceriesEnabled objects for Dagger from one feature toggle repository
 * provider. get() asks that provider on each call and constructs a new use case. create() wraps a
 * provider in a factory.
 */
package com.telvinor.android.domain.restaurantlist.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsHighlightGroceriesEnabled_Factory implements Factory<IsHighlightGroceriesEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public IsHighlightGroceriesEnabled_Factory(Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public IsHighlightGroceriesEnabled get() {
    return newInstance(featureToggleRepositoryProvider.get());
  }

  public static IsHighlightGroceriesEnabled_Factory create(Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new IsHighlightGroceriesEnabled_Factory(featureToggleRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository; get() calls it after resolving the provider.
   */
  public static IsHighlightGroceriesEnabled newInstance(FeatureToggleRepository featureToggleRepository) {
    return new IsHighlightGroceriesEnabled(featureToggleRepository);
  }
}
