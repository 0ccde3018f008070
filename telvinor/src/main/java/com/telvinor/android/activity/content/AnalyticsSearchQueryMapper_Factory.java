/*
 * Creates AnalyticsSearchQueryMapper objects from another package with the no-argument
 * constructor. Each get() or newInstance() call returns a new mapper, while create() returns one
 * cached factory.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import dagger.internal.Factory;

public final class AnalyticsSearchQueryMapper_Factory implements Factory<AnalyticsSearchQueryMapper> {
  @Override
  public AnalyticsSearchQueryMapper get() {
    return newInstance();
  }

  public static AnalyticsSearchQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsSearchQueryMapper newInstance() {
    return new AnalyticsSearchQueryMapper();
  }

  /**
   * The nested class delays building the factory until create() first needs it, and the JVM
   * initializes it once, safely across threads.
   */
  private static final class InstanceHolder {
    private static final AnalyticsSearchQueryMapper_Factory INSTANCE = new AnalyticsSearchQueryMapper_Factory();
  }
}
