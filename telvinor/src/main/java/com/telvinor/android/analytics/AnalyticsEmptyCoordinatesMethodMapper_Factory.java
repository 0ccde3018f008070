/*
 * Creates AnalyticsEmptyCoordinatesMethodMapper with its empty constructor on each get() or
 * newInstance() call.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsEmptyCoordinatesMethodMapper_Factory implements Factory<AnalyticsEmptyCoordinatesMethodMapper> {
  @Override
  public AnalyticsEmptyCoordinatesMethodMapper get() {
    return newInstance();
  }

  public static AnalyticsEmptyCoordinatesMethodMapper_Factory create() {
    // Returns the one factory object, built when InstanceHolder is first loaded, rather than a new
    // factory for each caller.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEmptyCoordinatesMethodMapper newInstance() {
    return new AnalyticsEmptyCoordinatesMethodMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsEmptyCoordinatesMethodMapper_Factory INSTANCE = new AnalyticsEmptyCoordinatesMethodMapper_Factory();
  }
}
