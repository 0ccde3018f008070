/*
 * Supplies AnalyticsReferralConverter instances: create returns one factory shared through the
 * lazily loaded InstanceHolder, and each get or newInstance call builds a new converter, which
 * needs no dependencies.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class AnalyticsReferralConverter_Factory implements Factory<AnalyticsReferralConverter> {
  @Override
  public AnalyticsReferralConverter get() {
    return newInstance();
  }

  public static AnalyticsReferralConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsReferralConverter newInstance() {
    return new AnalyticsReferralConverter();
  }

  private static final class InstanceHolder {
    private static final AnalyticsReferralConverter_Factory INSTANCE = new AnalyticsReferralConverter_Factory();
  }
}
