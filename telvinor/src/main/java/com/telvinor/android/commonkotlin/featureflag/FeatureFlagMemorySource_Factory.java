/*
 * Supplies FeatureFlagMemorySource to dependency injection from one shared factory; each get call
 * builds a fresh source with its own empty map of values.
 */
package com.telvinor.android.commonkotlin.featureflag;

import dagger.internal.Factory;

public final class FeatureFlagMemorySource_Factory implements Factory<FeatureFlagMemorySource> {
  @Override
  public FeatureFlagMemorySource get() {
    return newInstance();
  }

  public static FeatureFlagMemorySource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagMemorySource newInstance() {
    return new FeatureFlagMemorySource();
  }

  private static final class InstanceHolder {
    private static final FeatureFlagMemorySource_Factory INSTANCE = new FeatureFlagMemorySource_Factory();
  }
}
