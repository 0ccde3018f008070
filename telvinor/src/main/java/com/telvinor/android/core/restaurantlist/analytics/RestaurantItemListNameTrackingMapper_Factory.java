/*
 * Dagger factory for RestaurantItemListNameTrackingMapper. It keeps no state. The mapper is built
 * with no constructor arguments, so each get() call returns a new instance.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

public final class RestaurantItemListNameTrackingMapper_Factory implements Factory<RestaurantItemListNameTrackingMapper> {
  public RestaurantItemListNameTrackingMapper_Factory() {
  }

  @Override
  public RestaurantItemListNameTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantItemListNameTrackingMapper_Factory create() {
    return new RestaurantItemListNameTrackingMapper_Factory();
  }

  /**
   * Can be called directly, without going through a factory.
   */
  public static RestaurantItemListNameTrackingMapper newInstance() {
    return new RestaurantItemListNameTrackingMapper();
  }
}
