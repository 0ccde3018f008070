/*
 * Dagger factory for IsGroceryItemDetailEnabled that holds a FeatureManager provider and resolves
 * it in get.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsGroceryItemDetailEnabled_Factory implements Factory<IsGroceryItemDetailEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsGroceryItemDetailEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsGroceryItemDetailEnabled get() {
    // Builds a new use case on every call, with whatever FeatureManager the provider returns at
    // that moment.
    return newInstance(featureManagerProvider.get());
  }

  public static IsGroceryItemDetailEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsGroceryItemDetailEnabled_Factory(featureManagerProvider);
  }

  /**
   * newInstance takes an already resolved FeatureManager and skips the provider.
   */
  public static IsGroceryItemDetailEnabled newInstance(FeatureManager featureManager) {
    return new IsGroceryItemDetailEnabled(featureManager);
  }
}
