/*
 * Supplies the RestaurantRemoteDataSource binding from its single dependency. get() resolves a
 * FastlyRequestHelper and hands it to RestaurantModule.Companion, then rejects a null result.
 * create() builds a new factory on each call because the factory holds a provider, unlike the
 * input-free factories that share one instance.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory implements Factory<RestaurantRemoteDataSource> {
  /**
   * The helper is resolved on each get(), so its lifetime follows whatever scope its provider
   * carries.
   */
  private final Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  public RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory(Provider<FastlyRequestHelper> fastlyRequestHelperProvider) {
    this.fastlyRequestHelperProvider = fastlyRequestHelperProvider;
  }

  @Override
  public RestaurantRemoteDataSource get() {
    return provideRestaurantRemoteDataSource(fastlyRequestHelperProvider.get());
  }

  public static RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory create(Provider<FastlyRequestHelper> fastlyRequestHelperProvider) {
    return new RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory(fastlyRequestHelperProvider);
  }

  public static RestaurantRemoteDataSource provideRestaurantRemoteDataSource(FastlyRequestHelper fastlyRequestHelper) {
    // Throws a NullPointerException here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantRemoteDataSource(fastlyRequestHelper));
  }
}
