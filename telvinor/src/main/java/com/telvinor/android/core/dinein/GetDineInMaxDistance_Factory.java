/*
 * Builds GetDineInMaxDistance objects by taking a FeatureManager and a DomainConstants from their
 * providers and passing them to the constructor through newInstance. Every get() call asks both
 * providers again and constructs a new object, and the factory itself keeps no instance.
 */
package com.telvinor.android.core.dinein;

import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDineInMaxDistance_Factory implements Factory<GetDineInMaxDistance> {
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  public GetDineInMaxDistance_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.domainConstantsProvider = domainConstantsProvider;
  }

  @Override
  public GetDineInMaxDistance get() {
    // The providers are queried in constructor-argument order, feature manager first. If either
    // provider throws, no GetDineInMaxDistance is constructed.
    return newInstance(featureManagerProvider.get(), domainConstantsProvider.get());
  }

  public static GetDineInMaxDistance_Factory create(Provider<FeatureManager> featureManagerProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    return new GetDineInMaxDistance_Factory(featureManagerProvider, domainConstantsProvider);
  }

  /**
   * This static path needs ready-made dependencies rather than providers. It does exactly what
   * get() does once those values are in hand.
   */
  public static GetDineInMaxDistance newInstance(FeatureManager featureManager,
      DomainConstants domainConstants) {
    return new GetDineInMaxDistance(featureManager, domainConstants);
  }
}
