/*
 * Supplies ClearDynamicDeliveryDetails to Dagger from one RestaurantRepository provider. get()
 * fetches the repository each time and builds a new use case through newInstance(), which callers
 * already holding a repository can also call directly; create() only wraps the provider.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearDynamicDeliveryDetails_Factory implements Factory<ClearDynamicDeliveryDetails> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public ClearDynamicDeliveryDetails_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public ClearDynamicDeliveryDetails get() {
    // Every call returns a new object; the repository instance is whatever the provider hands
    // back.
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static ClearDynamicDeliveryDetails_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new ClearDynamicDeliveryDetails_Factory(restaurantRepositoryProvider);
  }

  public static ClearDynamicDeliveryDetails newInstance(RestaurantRepository restaurantRepository) {
    return new ClearDynamicDeliveryDetails(restaurantRepository);
  }
}
