/*
 * Dagger factory for the disk flag source: it holds a provider of the application, which serves as
 * the context, and on each get it takes the application from the provider and builds a new source
 * that opens its preferences through it.
 */
package com.telvinor.android.localfeaturetoggle;

import com.telvinor.android.TakeawayApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagDiskSourceImpl_Factory implements Factory<FeatureFlagDiskSourceImpl> {
  private final Provider<TakeawayApplication> contextProvider;

  public FeatureFlagDiskSourceImpl_Factory(Provider<TakeawayApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagDiskSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureFlagDiskSourceImpl_Factory create(Provider<TakeawayApplication> contextProvider) {
    return new FeatureFlagDiskSourceImpl_Factory(contextProvider);
  }

  public static FeatureFlagDiskSourceImpl newInstance(TakeawayApplication context) {
    return new FeatureFlagDiskSourceImpl(context);
  }
}
