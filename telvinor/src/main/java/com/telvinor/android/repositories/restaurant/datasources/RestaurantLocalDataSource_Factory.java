/*
 * Hands out RestaurantLocalDataSource for dependency injection: get builds a new data source
 * through newInstance on every call, while create returns one shared factory.
 */
package com.telvinor.android.repositories.restaurant.datasources;

import dagger.internal.Factory;

public final class RestaurantLocalDataSource_Factory implements Factory<RestaurantLocalDataSource> {
  @Override
  public RestaurantLocalDataSource get() {
    return newInstance();
  }

  public static RestaurantLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantLocalDataSource newInstance() {
    return new RestaurantLocalDataSource();
  }

  /**
   * Initialised only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RestaurantLocalDataSource_Factory INSTANCE = new RestaurantLocalDataSource_Factory();
  }
}
