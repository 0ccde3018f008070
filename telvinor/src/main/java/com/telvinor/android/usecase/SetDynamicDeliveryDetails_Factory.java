/*
 * Builds SetDynamicDeliveryDetails objects for Dagger from a single RestaurantRepository provider,
 * the same input ClearDynamicDeliveryDetails_Factory takes. get() resolves the provider on each
 * call and passes the repository to the constructor via newInstance().
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDynamicDeliveryDetails_Factory implements Factory<SetDynamicDeliveryDetails> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public SetDynamicDeliveryDetails_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public SetDynamicDeliveryDetails get() {
    // One new use case per call; the factory keeps no instance of its own.
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static SetDynamicDeliveryDetails_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new SetDynamicDeliveryDetails_Factory(restaurantRepositoryProvider);
  }

  public static SetDynamicDeliveryDetails newInstance(RestaurantRepository restaurantRepository) {
    return new SetDynamicDeliveryDetails(restaurantRepository);
  }
}
