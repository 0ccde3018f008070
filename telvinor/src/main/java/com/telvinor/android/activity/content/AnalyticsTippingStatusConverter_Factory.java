/*
 * Builds AnalyticsTippingStatusConverter objects. Every get() or newInstance() call returns a new
 * converter from its no-argument constructor, and create() returns a single shared factory.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class AnalyticsTippingStatusConverter_Factory implements Factory<AnalyticsTippingStatusConverter> {
  @Override
  public AnalyticsTippingStatusConverter get() {
    return newInstance();
  }

  public static AnalyticsTippingStatusConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTippingStatusConverter newInstance() {
    return new AnalyticsTippingStatusConverter();
  }

  /**
   * The holder pattern defers factory creation to the first create() call and relies on class
   * initialization to create it only once.
   */
  private static final class InstanceHolder {
    private static final AnalyticsTippingStatusConverter_Factory INSTANCE = new AnalyticsTippingStatusConverter_Factory();
  }
}
