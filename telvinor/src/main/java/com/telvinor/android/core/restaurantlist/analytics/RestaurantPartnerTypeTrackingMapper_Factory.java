/*
 * Dagger factory for RestaurantPartnerTypeTrackingMapper. It keeps no state. The mapper is built
 * with no constructor arguments, so each get() call returns a new instance.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

public final class RestaurantPartnerTypeTrackingMapper_Factory implements Factory<RestaurantPartnerTypeTrackingMapper> {
  public RestaurantPartnerTypeTrackingMapper_Factory() {
  }

  @Override
  public RestaurantPartnerTypeTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantPartnerTypeTrackingMapper_Factory create() {
    return new RestaurantPartnerTypeTrackingMapper_Factory();
  }

  /**
   * Can be called directly, without going through a factory.
   */
  public static RestaurantPartnerTypeTrackingMapper newInstance() {
    return new RestaurantPartnerTypeTrackingMapper();
  }
}
