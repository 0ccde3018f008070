/*
 * Builds the RestaurantListRemoteDataSource binding. get() resolves a RequestHelper and a
 * RestaurantListItemLegacyConverter from their providers and passes both to
 * RestaurantModule.Companion, whose result must be non-null. The factory holds the providers
 * rather than their values, so each get() resolves them again.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory implements Factory<RestaurantListRemoteDataSource> {
  /**
   * Holding providers defers resolution to get() instead of to the moment the factory is created.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<RestaurantListItemLegacyConverter> converterProvider;

  public RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory(Provider<RequestHelper> requestHelperProvider, Provider<RestaurantListItemLegacyConverter> converterProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RestaurantListRemoteDataSource get() {
    // Argument order matches the module method: the request helper comes first and the converter
    // second.
    return provideRestaurantListRemoteDataSource(requestHelperProvider.get(), converterProvider.get());
  }

  public static RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory create(Provider<RequestHelper> requestHelperProvider, Provider<RestaurantListItemLegacyConverter> converterProvider) {
    return new RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory(requestHelperProvider, converterProvider);
  }

  public static RestaurantListRemoteDataSource provideRestaurantListRemoteDataSource(RequestHelper requestHelper, RestaurantListItemLegacyConverter converter) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantListRemoteDataSource(requestHelper, converter));
  }
}
