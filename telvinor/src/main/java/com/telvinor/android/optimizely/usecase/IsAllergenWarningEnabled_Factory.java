/*
 * Dagger factory for IsAllergenWarningEnabled that stores a FeatureManager provider and resolves
 * it only when get is called.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAllergenWarningEnabled_Factory implements Factory<IsAllergenWarningEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsAllergenWarningEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsAllergenWarningEnabled get() {
    // Each call builds a separate use case, which pulls a FeatureManager from the provider at that
    // moment.
    return newInstance(featureManagerProvider.get());
  }

  public static IsAllergenWarningEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsAllergenWarningEnabled_Factory(featureManagerProvider);
  }

  /**
   * newInstance takes a resolved FeatureManager for callers that skip providers.
   */
  public static IsAllergenWarningEnabled newInstance(FeatureManager featureManager) {
    return new IsAllergenWarningEnabled(featureManager);
  }
}
