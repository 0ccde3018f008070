/*
 * Provides the RestaurantListLocalDataSource binding, which the module method names
 * provideRestaurantListMemoryDataSource, from RestaurantModule.Companion. Because it needs no
 * inputs, create() returns a singleton factory, and get() delegates to the static method.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory implements Factory<RestaurantListLocalDataSource> {
  @Override
  public RestaurantListLocalDataSource get() {
    return provideRestaurantListMemoryDataSource();
  }

  public static RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantListLocalDataSource provideRestaurantListMemoryDataSource() {
    // A null from the module method becomes a NullPointerException here rather than a null
    // dependency further on.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantListMemoryDataSource());
  }

  private static final class InstanceHolder {
    private static final RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory();
  }
}
