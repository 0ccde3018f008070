/*
 * Supplies AnalyticsTakeawayPayReferenceNumberMapper objects, a new one per get(); create()
 * returns a single shared factory.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsTakeawayPayReferenceNumberMapper_Factory implements Factory<AnalyticsTakeawayPayReferenceNumberMapper> {
  @Override
  public AnalyticsTakeawayPayReferenceNumberMapper get() {
    return newInstance();
  }

  public static AnalyticsTakeawayPayReferenceNumberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTakeawayPayReferenceNumberMapper newInstance() {
    return new AnalyticsTakeawayPayReferenceNumberMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, so loading the factory class alone creates nothing.
     */
    private static final AnalyticsTakeawayPayReferenceNumberMapper_Factory INSTANCE = new AnalyticsTakeawayPayReferenceNumberMapper_Factory();
  }
}
