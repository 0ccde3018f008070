/*
 * Supplies GoogleAnalyticsMapper instances to a Dagger graph. create hands out one shared factory,
 * built on first use by the holder class, and every get call builds a fresh mapper through
 * newInstance.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

public final class GoogleAnalyticsMapper_Factory implements Factory<GoogleAnalyticsMapper> {
  @Override
  public GoogleAnalyticsMapper get() {
    return newInstance();
  }

  public static GoogleAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAnalyticsMapper newInstance() {
    return new GoogleAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final GoogleAnalyticsMapper_Factory INSTANCE = new GoogleAnalyticsMapper_Factory();
  }
}
