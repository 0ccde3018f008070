/*
 * Provides AnalyticsVoucherTypeMapper instances. get() delegates to newInstance(), which creates a
 * new mapper each time, while create() reuses one factory.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class AnalyticsVoucherTypeMapper_Factory implements Factory<AnalyticsVoucherTypeMapper> {
  @Override
  public AnalyticsVoucherTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsVoucherTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsVoucherTypeMapper newInstance() {
    return new AnalyticsVoucherTypeMapper();
  }

  /**
   * The single factory is built lazily when create() first touches this class, and only once.
   */
  private static final class InstanceHolder {
    private static final AnalyticsVoucherTypeMapper_Factory INSTANCE = new AnalyticsVoucherTypeMapper_Factory();
  }
}
