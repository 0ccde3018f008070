/*
 * Supplies a MenuHeaderUrlLocalDataSource from RestaurantModule.Companion. The module method takes
 * no dependencies, so create() hands out one shared factory, and get() forwards to the static
 * method, which throws on a null result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory implements Factory<MenuHeaderUrlLocalDataSource> {
  @Override
  public MenuHeaderUrlLocalDataSource get() {
    return provideMenuHeaderUrlLocalDataSource();
  }

  public static RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuHeaderUrlLocalDataSource provideMenuHeaderUrlLocalDataSource() {
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideMenuHeaderUrlLocalDataSource());
  }

  /**
   * Lazy holder: INSTANCE is built the first time create() touches this class, under the JVM's
   * class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory();
  }
}
