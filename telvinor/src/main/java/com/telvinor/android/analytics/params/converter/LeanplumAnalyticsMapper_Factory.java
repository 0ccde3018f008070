/*
 * Supplies LeanplumAnalyticsMapper instances to a Dagger graph. create hands out one shared
 * factory, built on first use by the holder class, and every get call builds a fresh mapper
 * through newInstance.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

public final class LeanplumAnalyticsMapper_Factory implements Factory<LeanplumAnalyticsMapper> {
  @Override
  public LeanplumAnalyticsMapper get() {
    return newInstance();
  }

  public static LeanplumAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeanplumAnalyticsMapper newInstance() {
    return new LeanplumAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final LeanplumAnalyticsMapper_Factory INSTANCE = new LeanplumAnalyticsMapper_Factory();
  }
}
