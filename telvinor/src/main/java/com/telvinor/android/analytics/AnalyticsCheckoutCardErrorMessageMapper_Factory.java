/*
 * Supplies AnalyticsCheckoutCardErrorMessageMapper through its no-argument constructor: get and
 * newInstance each build a new mapper, while create returns one shared factory.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsCheckoutCardErrorMessageMapper_Factory implements Factory<AnalyticsCheckoutCardErrorMessageMapper> {
  @Override
  public AnalyticsCheckoutCardErrorMessageMapper get() {
    return newInstance();
  }

  public static AnalyticsCheckoutCardErrorMessageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsCheckoutCardErrorMessageMapper newInstance() {
    return new AnalyticsCheckoutCardErrorMessageMapper();
  }

  /**
   * The nested holder delays building the shared factory until create first touches it; class
   * initialisation runs once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final AnalyticsCheckoutCardErrorMessageMapper_Factory INSTANCE = new AnalyticsCheckoutCardErrorMessageMapper_Factory();
  }
}
