/*
 * Builds AnalyticsFormErrorTypeMapper with no inputs. create() shares one factory across callers
 * through the lazily loaded holder, and each get() returns a new mapper.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsFormErrorTypeMapper_Factory implements Factory<AnalyticsFormErrorTypeMapper> {
  @Override
  public AnalyticsFormErrorTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsFormErrorTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsFormErrorTypeMapper newInstance() {
    return new AnalyticsFormErrorTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsFormErrorTypeMapper_Factory INSTANCE = new AnalyticsFormErrorTypeMapper_Factory();
  }
}
