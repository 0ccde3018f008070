/*
 * Dagger factory that builds a GroceryItemUpperLimit from one FeatureManager provider, which it
 * only reads in get.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroceryItemUpperLimit_Factory implements Factory<GroceryItemUpperLimit> {
  private final Provider<FeatureManager> featureManagerProvider;

  public GroceryItemUpperLimit_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GroceryItemUpperLimit get() {
    // Each call builds a new use case around whatever FeatureManager the provider returns at that
    // moment.
    return newInstance(featureManagerProvider.get());
  }

  public static GroceryItemUpperLimit_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new GroceryItemUpperLimit_Factory(featureManagerProvider);
  }

  /**
   * newInstance builds the use case straight from a FeatureManager without a provider.
   */
  public static GroceryItemUpperLimit newInstance(FeatureManager featureManager) {
    return new GroceryItemUpperLimit(featureManager);
  }
}
