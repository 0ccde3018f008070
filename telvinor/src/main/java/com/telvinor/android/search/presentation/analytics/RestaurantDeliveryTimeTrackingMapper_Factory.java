/*
 * Dagger factory for RestaurantDeliveryTimeTrackingMapper, a mapper without dependencies; create()
 * returns the one shared factory, and every get() call goes through newInstance to build a new
 * mapper.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class RestaurantDeliveryTimeTrackingMapper_Factory implements Factory<RestaurantDeliveryTimeTrackingMapper> {
  @Override
  public RestaurantDeliveryTimeTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantDeliveryTimeTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDeliveryTimeTrackingMapper newInstance() {
    return new RestaurantDeliveryTimeTrackingMapper();
  }

  /**
   * Built lazily by holder-class initialisation, so the factory exists once and only after
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final RestaurantDeliveryTimeTrackingMapper_Factory INSTANCE = new RestaurantDeliveryTimeTrackingMapper_Factory();
  }
}
