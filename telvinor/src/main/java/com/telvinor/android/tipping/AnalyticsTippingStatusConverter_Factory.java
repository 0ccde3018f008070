/*
 * Supplies AnalyticsTippingStatusConverter for injection. The converter needs no dependencies, so
 * create() always returns the one factory that the holder class builds on first use, and each
 * get() constructs a new converter.
 */
package com.telvinor.android.tipping;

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

  private static final class InstanceHolder {
    private static final AnalyticsTippingStatusConverter_Factory INSTANCE = new AnalyticsTippingStatusConverter_Factory();
  }
}
