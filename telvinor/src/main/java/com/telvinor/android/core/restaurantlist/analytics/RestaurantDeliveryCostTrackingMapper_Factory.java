/*
 * Dagger factory for RestaurantDeliveryCostTrackingMapper. It has no fields and no providers. The
 * mapper takes no constructor arguments, so each get() call returns a newly built instance.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

public final class RestaurantDeliveryCostTrackingMapper_Factory implements Factory<RestaurantDeliveryCostTrackingMapper> {
  public RestaurantDeliveryCostTrackingMapper_Factory() {
  }

  @Override
  public RestaurantDeliveryCostTrackingMapper get() {
    return newInstance();
  }

  /**
   * create() returns a new factory on each call, with no shared state.
   */
  public static RestaurantDeliveryCostTrackingMapper_Factory create() {
    return new RestaurantDeliveryCostTrackingMapper_Factory();
  }

  public static RestaurantDeliveryCostTrackingMapper newInstance() {
    return new RestaurantDeliveryCostTrackingMapper();
  }
}
