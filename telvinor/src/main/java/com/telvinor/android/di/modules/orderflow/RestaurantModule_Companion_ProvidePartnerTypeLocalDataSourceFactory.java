/*
 * Hands out PartnerTypeLocalDataSource objects from RestaurantModule.Companion. With no inputs,
 * the factory is a stateless singleton reached through create(), and get() delegates to the static
 * provide method.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory implements Factory<PartnerTypeLocalDataSource> {
  @Override
  public PartnerTypeLocalDataSource get() {
    return providePartnerTypeLocalDataSource();
  }

  public static RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerTypeLocalDataSource providePartnerTypeLocalDataSource() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.providePartnerTypeLocalDataSource());
  }

  /**
   * This holder class delays building the singleton until create() is first called.
   */
  private static final class InstanceHolder {
    private static final RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory();
  }
}
