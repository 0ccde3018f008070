/*
 * Provides AnalyticsCoordinatesMapper, which needs no dependencies: every get() builds a new
 * mapper, and create() hands back the single factory kept in the holder class.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsCoordinatesMapper_Factory implements Factory<AnalyticsCoordinatesMapper> {
  @Override
  public AnalyticsCoordinatesMapper get() {
    return newInstance();
  }

  public static AnalyticsCoordinatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsCoordinatesMapper newInstance() {
    return new AnalyticsCoordinatesMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsCoordinatesMapper_Factory INSTANCE = new AnalyticsCoordinatesMapper_Factory();
  }
}
