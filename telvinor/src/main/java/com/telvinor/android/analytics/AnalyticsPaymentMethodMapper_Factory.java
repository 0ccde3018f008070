/*
 * Hands out AnalyticsPaymentMethodMapper. The mapper takes no constructor arguments, so get()
 * simply calls newInstance(), and create() returns the one factory from the holder.
 */
package com.telvinor.android.analytics;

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

  private static final class InstanceHolder {
    private static final AnalyticsPaymentMethodMapper_Factory INSTANCE = new AnalyticsPaymentMethodMapper_Factory();
  }
}
