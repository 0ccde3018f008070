/*
 * Supplies RestaurantClosedUiMapper objects to Dagger through one shared factory whose get()
 * builds a fresh mapper on every call.
 */
package com.telvinor.android.orderdetails.mapper;

import dagger.internal.Factory;

public final class RestaurantClosedUiMapper_Factory implements Factory<RestaurantClosedUiMapper> {
  @Override
  public RestaurantClosedUiMapper get() {
    return newInstance();
  }

  public static RestaurantClosedUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantClosedUiMapper newInstance() {
    return new RestaurantClosedUiMapper();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, giving lazy, thread-safe
   * setup of the single factory.
   */
  private static final class InstanceHolder {
    private static final RestaurantClosedUiMapper_Factory INSTANCE = new RestaurantClosedUiMapper_Factory();
  }
}
