/*
 * Dagger Factory for the argument-free AdjustAnalyticsMapper. create returns the one factory kept
 * in InstanceHolder, which the JVM initializes on first use; get still builds a new mapper each
 * time.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

public final class AdjustAnalyticsMapper_Factory implements Factory<AdjustAnalyticsMapper> {
  @Override
  public AdjustAnalyticsMapper get() {
    return newInstance();
  }

  public static AdjustAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustAnalyticsMapper newInstance() {
    return new AdjustAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final AdjustAnalyticsMapper_Factory INSTANCE = new AdjustAnalyticsMapper_Factory();
  }
}
