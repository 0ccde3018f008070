/*
 * Creates IsMinimumDeliveryCostFromEnabled objects for Dagger, each built from one FeatureManager.
 * get reads the stored provider anew on every call and forwards the value through newInstance to
 * the constructor, so the factory itself keeps no built instance.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMinimumDeliveryCostFromEnabled_Factory implements Factory<IsMinimumDeliveryCostFromEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsMinimumDeliveryCostFromEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsMinimumDeliveryCostFromEnabled get() {
    // If the provider throws, get throws before any object is constructed.
    return newInstance(featureManagerProvider.get());
  }

  public static IsMinimumDeliveryCostFromEnabled_Factory create(
      Provider<FeatureManager> featureManagerProvider) {
    return new IsMinimumDeliveryCostFromEnabled_Factory(featureManagerProvider);
  }

  public static IsMinimumDeliveryCostFromEnabled newInstance(FeatureManager featureManager) {
    return new IsMinimumDeliveryCostFromEnabled(featureManager);
  }
}
