/*
 * Dagger factory for IsAgeVerificationEnabled that keeps one FeatureManager provider and builds
 * the use case from it.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAgeVerificationEnabled_Factory implements Factory<IsAgeVerificationEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsAgeVerificationEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsAgeVerificationEnabled get() {
    // Builds a new use case on each call, and the FeatureManager it gets is whatever the provider
    // returns at that moment.
    return newInstance(featureManagerProvider.get());
  }

  /**
   * create is a static alias for the constructor.
   */
  public static IsAgeVerificationEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsAgeVerificationEnabled_Factory(featureManagerProvider);
  }

  public static IsAgeVerificationEnabled newInstance(FeatureManager featureManager) {
    return new IsAgeVerificationEnabled(featureManager);
  }
}
