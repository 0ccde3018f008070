/*
 * Dagger factory for DishItemTrackingMapper, which takes no dependencies; create() returns one
 * shared factory instance, and each get() call builds a new mapper.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class DishItemTrackingMapper_Factory implements Factory<DishItemTrackingMapper> {
  @Override
  public DishItemTrackingMapper get() {
    return newInstance();
  }

  public static DishItemTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DishItemTrackingMapper newInstance() {
    return new DishItemTrackingMapper();
  }

  /**
   * Class initialisation of the holder creates the shared factory lazily, exactly once, on first
   * create().
   */
  private static final class InstanceHolder {
    private static final DishItemTrackingMapper_Factory INSTANCE = new DishItemTrackingMapper_Factory();
  }
}
