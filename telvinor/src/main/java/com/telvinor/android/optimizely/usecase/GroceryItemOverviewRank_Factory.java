/*
 * Dagger factory that builds a GroceryItemOverviewRank from a provider of FeatureManager, and
 * nothing is looked up before get.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroceryItemOverviewRank_Factory implements Factory<GroceryItemOverviewRank> {
  private final Provider<FeatureManager> featureManagerProvider;

  public GroceryItemOverviewRank_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GroceryItemOverviewRank get() {
    // Each get builds a new use case with the FeatureManager the provider returns at that moment.
    return newInstance(featureManagerProvider.get());
  }

  public static GroceryItemOverviewRank_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new GroceryItemOverviewRank_Factory(featureManagerProvider);
  }

  /**
   * newInstance skips providers for callers that already hold a FeatureManager.
   */
  public static GroceryItemOverviewRank newInstance(FeatureManager featureManager) {
    return new GroceryItemOverviewRank(featureManager);
  }
}
