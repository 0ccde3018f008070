/*
 * Dagger factory for RestaurantListItemToDineInItemMapper, which needs no dependencies: create()
 * hands out one shared factory, while each get() builds a new mapper.
 */
package com.telvinor.android.uimodel.mapper;

import dagger.internal.Factory;

public final class RestaurantListItemToDineInItemMapper_Factory implements Factory<RestaurantListItemToDineInItemMapper> {
  @Override
  public RestaurantListItemToDineInItemMapper get() {
    return newInstance();
  }

  public static RestaurantListItemToDineInItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantListItemToDineInItemMapper newInstance() {
    return new RestaurantListItemToDineInItemMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built when create() first touches InstanceHolder, and class initialisation ensures it is
     * built only once.
     */
    private static final RestaurantListItemToDineInItemMapper_Factory INSTANCE = new RestaurantListItemToDineInItemMapper_Factory();
  }
}
