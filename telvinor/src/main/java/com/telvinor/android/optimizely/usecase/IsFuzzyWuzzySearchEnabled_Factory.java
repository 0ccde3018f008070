/*
 * Dagger factory for IsFuzzyWuzzySearchEnabled that stores one FeatureManager provider and leaves
 * it unread until get.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFuzzyWuzzySearchEnabled_Factory implements Factory<IsFuzzyWuzzySearchEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsFuzzyWuzzySearchEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsFuzzyWuzzySearchEnabled get() {
    // Each call builds a new use case from the FeatureManager the provider returns at that moment.
    return newInstance(featureManagerProvider.get());
  }

  public static IsFuzzyWuzzySearchEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsFuzzyWuzzySearchEnabled_Factory(featureManagerProvider);
  }

  /**
   * newInstance bypasses the provider and takes a FeatureManager directly.
   */
  public static IsFuzzyWuzzySearchEnabled newInstance(FeatureManager featureManager) {
    return new IsFuzzyWuzzySearchEnabled(featureManager);
  }
}
