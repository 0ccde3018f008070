/*
 * Dagger factory for RestaurantDeliveryCostTrackingMapper, which needs no dependencies; create()
 * hands back a single shared factory, and get() delegates to newInstance for a fresh mapper each
 * time.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class RestaurantDeliveryCostTrackingMapper_Factory implements Factory<RestaurantDeliveryCostTrackingMapper> {
  @Override
  public RestaurantDeliveryCostTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantDeliveryCostTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDeliveryCostTrackingMapper newInstance() {
    return new RestaurantDeliveryCostTrackingMapper();
  }

  /**
   * The shared factory is created when this holder class is first initialised, which happens once,
   * on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RestaurantDeliveryCostTrackingMapper_Factory INSTANCE = new RestaurantDeliveryCostTrackingMapper_Factory();
  }
}
