/*
 * Dagger factory for RestaurantPartnerTypeTrackingMapper, which takes no dependencies; create()
 * returns one shared factory instance, while get() delegates to newInstance and builds a fresh
 * mapper on every call.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class RestaurantPartnerTypeTrackingMapper_Factory implements Factory<RestaurantPartnerTypeTrackingMapper> {
  @Override
  public RestaurantPartnerTypeTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantPartnerTypeTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantPartnerTypeTrackingMapper newInstance() {
    return new RestaurantPartnerTypeTrackingMapper();
  }

  /**
   * The holder makes the shared factory lazy: it is built once, the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final RestaurantPartnerTypeTrackingMapper_Factory INSTANCE = new RestaurantPartnerTypeTrackingMapper_Factory();
  }
}
