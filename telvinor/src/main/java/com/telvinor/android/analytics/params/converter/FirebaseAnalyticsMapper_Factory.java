/*
 * Supplies FirebaseAnalyticsMapper instances to a Dagger graph. create hands out one shared
 * factory, built on first use by the holder class, and every get call builds a fresh mapper
 * through newInstance.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

public final class FirebaseAnalyticsMapper_Factory implements Factory<FirebaseAnalyticsMapper> {
  @Override
  public FirebaseAnalyticsMapper get() {
    return newInstance();
  }

  public static FirebaseAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalyticsMapper newInstance() {
    return new FirebaseAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final FirebaseAnalyticsMapper_Factory INSTANCE = new FirebaseAnalyticsMapper_Factory();
  }
}
