/*
 * Supplies AnalyticsDeliveryTypeMapper objects. get() and newInstance() each build a new mapper
 * with its no-argument constructor, while create() always returns one shared factory.
 */
package com.telvinor.android.activity.content;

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

  /**
   * The holder class is initialized on the first create() call, and JVM class initialization
   * builds the single factory once, even with several threads.
   */
  private static final class InstanceHolder {
    private static final AnalyticsDeliveryTypeMapper_Factory INSTANCE = new AnalyticsDeliveryTypeMapper_Factory();
  }
}
