/*
 * Dagger factory for RestaurantItemTrackingMapper, which has no dependencies; create() always
 * gives the same factory, and get() builds a new mapper each time through newInstance.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class RestaurantItemTrackingMapper_Factory implements Factory<RestaurantItemTrackingMapper> {
  @Override
  public RestaurantItemTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantItemTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantItemTrackingMapper newInstance() {
    return new RestaurantItemTrackingMapper();
  }

  /**
   * The holder's static field is initialised once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final RestaurantItemTrackingMapper_Factory INSTANCE = new RestaurantItemTrackingMapper_Factory();
  }
}
