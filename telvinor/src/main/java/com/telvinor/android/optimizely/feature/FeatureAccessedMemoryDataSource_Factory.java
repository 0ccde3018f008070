/*
 * Dagger factory for FeatureAccessedMemoryDataSource. create returns one shared factory held in a
 * nested class.
 */
package com.telvinor.android.optimizely.feature;

import dagger.internal.Factory;

public final class FeatureAccessedMemoryDataSource_Factory implements Factory<FeatureAccessedMemoryDataSource> {
  @Override
  public FeatureAccessedMemoryDataSource get() {
    // Each call yields a separate, empty map of feature states.
    return newInstance();
  }

  public static FeatureAccessedMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureAccessedMemoryDataSource newInstance() {
    return new FeatureAccessedMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final FeatureAccessedMemoryDataSource_Factory INSTANCE = new FeatureAccessedMemoryDataSource_Factory();
  }
}
