/*
 * Builds DishesPageUiMapper for Dagger from a DishUiMapper, the top of the chain from dishes page
 * to dish to additional info. get() reads the provider on each call, while create wraps the
 * provider without building anything.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishesPageUiMapper_Factory implements Factory<DishesPageUiMapper> {
  private final Provider<DishUiMapper> dishUiMapperProvider;

  public DishesPageUiMapper_Factory(Provider<DishUiMapper> dishUiMapperProvider) {
    this.dishUiMapperProvider = dishUiMapperProvider;
  }

  @Override
  public DishesPageUiMapper get() {
    return newInstance(dishUiMapperProvider.get());
  }

  public static DishesPageUiMapper_Factory create(Provider<DishUiMapper> dishUiMapperProvider) {
    return new DishesPageUiMapper_Factory(dishUiMapperProvider);
  }

  public static DishesPageUiMapper newInstance(DishUiMapper dishUiMapper) {
    return new DishesPageUiMapper(dishUiMapper);
  }
}
