/*
 * Produces AnalyticsPaymentMethodMapper instances. get() delegates to newInstance(), so every call
 * creates a new mapper, and create() hands back the same factory object each time.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class AnalyticsPaymentMethodMapper_Factory implements Factory<AnalyticsPaymentMethodMapper> {
  @Override
  public AnalyticsPaymentMethodMapper get() {
    return newInstance();
  }

  public static AnalyticsPaymentMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsPaymentMethodMapper newInstance() {
    return new AnalyticsPaymentMethodMapper();
  }

  /**
   * Lazy holder: the shared factory is built only when create() first reads INSTANCE, and class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final AnalyticsPaymentMethodMapper_Factory INSTANCE = new AnalyticsPaymentMethodMapper_Factory();
  }
}
