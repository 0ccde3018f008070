/*
 * Dagger factory for the use case it is typed on, which holds one FeatureManager provider and
 * resolves it only in get.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSodexoChainedEnabled_Factory implements Factory<IsSodexoChainedEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsSodexoChainedEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsSodexoChainedEnabled get() {
    // Each call builds a new use case from the FeatureManager the provider returns at that moment.
    return newInstance(featureManagerProvider.get());
  }

  public static IsSodexoChainedEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsSodexoChainedEnabled_Factory(featureManagerProvider);
  }

  /**
   * newInstance builds the same use case from a FeatureManager the caller already has.
   */
  public static IsSodexoChainedEnabled newInstance(FeatureManager featureManager) {
    return new IsSodexoChainedEnabled(featureManager);
  }
}
