/*
 * Factory for AnalyticsDeliveryTypeMapper that needs no dependencies. The mapper has no fields,
 * yet get() still constructs a fresh one per call, and create() reuses one lazily built factory.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsDeliveryTypeMapper_Factory implements Factory<AnalyticsDeliveryTypeMapper> {
  @Override
  public AnalyticsDeliveryTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsDeliveryTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsDeliveryTypeMapper newInstance() {
    return new AnalyticsDeliveryTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsDeliveryTypeMapper_Factory INSTANCE = new AnalyticsDeliveryTypeMapper_Factory();
  }
}
