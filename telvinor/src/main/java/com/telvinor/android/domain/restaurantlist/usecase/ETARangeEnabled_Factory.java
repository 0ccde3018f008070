/*
 * Supplies ETARangeEnabled to Dagger by wrapping a provider of FeatureToggleRepository. get
 * resolves that provider on each call and passes the repository to newInstance, the only place the
 * constructor runs.
 */
package com.telvinor.android.domain.restaurantlist.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ETARangeEnabled_Factory implements Factory<ETARangeEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public ETARangeEnabled_Factory(Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public ETARangeEnabled get() {
    // This class keeps no ETARangeEnabled of its own, so each call builds a new one.
    return newInstance(featureToggleManagerProvider.get());
  }

  public static ETARangeEnabled_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new ETARangeEnabled_Factory(featureToggleManagerProvider);
  }

  public static ETARangeEnabled newInstance(FeatureToggleRepository featureToggleManager) {
    return new ETARangeEnabled(featureToggleManager);
  }
}
