/*
 * Dagger factory for RestaurantDeliveryTimeTrackingMapper. It has no fields and no providers. The
 * mapper is built with no constructor arguments, so each get() call returns a new instance.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

public final class RestaurantDeliveryTimeTrackingMapper_Factory implements Factory<RestaurantDeliveryTimeTrackingMapper> {
  public RestaurantDeliveryTimeTrackingMapper_Factory() {
  }

  @Override
  public RestaurantDeliveryTimeTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantDeliveryTimeTrackingMapper_Factory create() {
    return new RestaurantDeliveryTimeTrackingMapper_Factory();
  }

  /**
   * Can be called directly, without going through a factory.
   */
  public static RestaurantDeliveryTimeTrackingMapper newInstance() {
    return new RestaurantDeliveryTimeTrackingMapper();
  }
}
