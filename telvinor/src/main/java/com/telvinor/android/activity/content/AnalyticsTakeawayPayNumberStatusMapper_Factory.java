/*
 * Supplies AnalyticsTakeawayPayNumberStatusMapper instances. get() and newInstance() each
 * construct a new mapper with no arguments, and create() always returns the one factory kept in
 * the holder below.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class AnalyticsTakeawayPayNumberStatusMapper_Factory implements Factory<AnalyticsTakeawayPayNumberStatusMapper> {
  @Override
  public AnalyticsTakeawayPayNumberStatusMapper get() {
    return newInstance();
  }

  public static AnalyticsTakeawayPayNumberStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTakeawayPayNumberStatusMapper newInstance() {
    return new AnalyticsTakeawayPayNumberStatusMapper();
  }

  /**
   * INSTANCE is created when the holder class is first initialized, which happens on the first
   * create() call; JVM class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final AnalyticsTakeawayPayNumberStatusMapper_Factory INSTANCE = new AnalyticsTakeawayPayNumberStatusMapper_Factory();
  }
}
