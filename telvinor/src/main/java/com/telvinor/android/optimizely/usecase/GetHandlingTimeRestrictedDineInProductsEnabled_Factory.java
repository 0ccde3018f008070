/*
 * Supplies GetHandlingTimeRestrictedDineInProductsEnabled instances for Dagger, combining a
 * FeatureManager with a GetOrderMode use case. The providers are kept from construction and
 * resolved only inside get. Each call produces a new object through newInstance, which forwards
 * both values to the constructor in the same order.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHandlingTimeRestrictedDineInProductsEnabled_Factory implements Factory<GetHandlingTimeRestrictedDineInProductsEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  public GetHandlingTimeRestrictedDineInProductsEnabled_Factory(
      Provider<FeatureManager> featureManagerProvider, Provider<GetOrderMode> getOrderModeProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.getOrderModeProvider = getOrderModeProvider;
  }

  @Override
  public GetHandlingTimeRestrictedDineInProductsEnabled get() {
    // Resolving here rather than in the constructor means the factory can be built before either
    // dependency can be produced.
    return newInstance(featureManagerProvider.get(), getOrderModeProvider.get());
  }

  public static GetHandlingTimeRestrictedDineInProductsEnabled_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<GetOrderMode> getOrderModeProvider) {
    return new GetHandlingTimeRestrictedDineInProductsEnabled_Factory(featureManagerProvider, getOrderModeProvider);
  }

  public static GetHandlingTimeRestrictedDineInProductsEnabled newInstance(
      FeatureManager featureManager, GetOrderMode getOrderMode) {
    // Plain constructor call; no provider is involved.
    return new GetHandlingTimeRestrictedDineInProductsEnabled(featureManager, getOrderMode);
  }
}
