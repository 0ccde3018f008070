/*
 * Dagger factory for IsBackPressEnabled that holds a FeatureManager provider and reads it only in
 * get.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBackPressEnabled_Factory implements Factory<IsBackPressEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsBackPressEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsBackPressEnabled get() {
    // Each call returns a new use case wired to the provider's current FeatureManager.
    return newInstance(featureManagerProvider.get());
  }

  public static IsBackPressEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsBackPressEnabled_Factory(featureManagerProvider);
  }

  /**
   * newInstance builds the use case from a FeatureManager the caller already has.
   */
  public static IsBackPressEnabled newInstance(FeatureManager featureManager) {
    return new IsBackPressEnabled(featureManager);
  }
}
