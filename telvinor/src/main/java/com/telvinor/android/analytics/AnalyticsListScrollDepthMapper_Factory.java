/*
 * Factory for AnalyticsListScrollDepthMapper. get() makes a new mapper each time, but the fired
 * flags live on the shared ScrollDepth enum constants, so a new mapper does not reset them.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsListScrollDepthMapper_Factory implements Factory<AnalyticsListScrollDepthMapper> {
  @Override
  public AnalyticsListScrollDepthMapper get() {
    return newInstance();
  }

  public static AnalyticsListScrollDepthMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsListScrollDepthMapper newInstance() {
    return new AnalyticsListScrollDepthMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsListScrollDepthMapper_Factory INSTANCE = new AnalyticsListScrollDepthMapper_Factory();
  }
}
