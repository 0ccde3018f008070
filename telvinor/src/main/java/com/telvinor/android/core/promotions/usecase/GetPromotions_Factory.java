/*
 * Dagger Factory for GetPromotions over a FeatureManager provider: get() reads the provider and
 * constructs a new GetPromotions each time, create makes the factory, and newInstance constructs
 * directly.
 */
package com.telvinor.android.core.promotions.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPromotions_Factory implements Factory<GetPromotions> {
  private final Provider<FeatureManager> featureManagerProvider;

  public GetPromotions_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GetPromotions get() {
    return newInstance(featureManagerProvider.get());
  }

  public static GetPromotions_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new GetPromotions_Factory(featureManagerProvider);
  }

  /**
   * Builds without any provider, for callers that already hold the FeatureManager.
   */
  public static GetPromotions newInstance(FeatureManager featureManager) {
    return new GetPromotions(featureManager);
  }
}
