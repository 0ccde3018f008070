/*
 * Dagger factory for IsOmnibusEnabled that keeps a FeatureManager provider and reads it only in
 * get.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsOmnibusEnabled_Factory implements Factory<IsOmnibusEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsOmnibusEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsOmnibusEnabled get() {
    // Each call returns a new use case built on the provider's current FeatureManager.
    return newInstance(featureManagerProvider.get());
  }

  public static IsOmnibusEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsOmnibusEnabled_Factory(featureManagerProvider);
  }

  /**
   * newInstance builds the use case from a FeatureManager the caller passes in.
   */
  public static IsOmnibusEnabled newInstance(FeatureManager featureManager) {
    return new IsOmnibusEnabled(featureManager);
  }
}
