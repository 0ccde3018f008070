/*
 * Supplies RestaurantDataCheckoutLegacyConverter to dependency injection: get builds a new
 * converter on every call through newInstance, while create returns one shared factory.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout;

import dagger.internal.Factory;

public final class RestaurantDataCheckoutLegacyConverter_Factory implements Factory<RestaurantDataCheckoutLegacyConverter> {
  @Override
  public RestaurantDataCheckoutLegacyConverter get() {
    return newInstance();
  }

  public static RestaurantDataCheckoutLegacyConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDataCheckoutLegacyConverter newInstance() {
    return new RestaurantDataCheckoutLegacyConverter();
  }

  /**
   * The holder is initialised only when create first reads INSTANCE, so the shared factory is
   * built once, on first use.
   */
  private static final class InstanceHolder {
    private static final RestaurantDataCheckoutLegacyConverter_Factory INSTANCE = new RestaurantDataCheckoutLegacyConverter_Factory();
  }
}
