/*
 * Creates GroceryCategoryOverviewRank objects for Dagger from a single FeatureManager provider.
 * The provider is stored when the factory is made and read once per get call. newInstance then
 * passes that value to the constructor; create and the constructor are interchangeable ways to get
 * the factory.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroceryCategoryOverviewRank_Factory implements Factory<GroceryCategoryOverviewRank> {
  private final Provider<FeatureManager> featureManagerProvider;

  public GroceryCategoryOverviewRank_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GroceryCategoryOverviewRank get() {
    return newInstance(featureManagerProvider.get());
  }

  public static GroceryCategoryOverviewRank_Factory create(
      Provider<FeatureManager> featureManagerProvider) {
    return new GroceryCategoryOverviewRank_Factory(featureManagerProvider);
  }

  public static GroceryCategoryOverviewRank newInstance(FeatureManager featureManager) {
    return new GroceryCategoryOverviewRank(featureManager);
  }
}
