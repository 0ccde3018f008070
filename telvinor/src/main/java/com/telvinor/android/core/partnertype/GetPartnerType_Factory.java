/*
 * Dagger factory for GetPartnerType; each get() builds a new use case through newInstance from a
 * RestaurantRepository taken from the provider.
 */
package com.telvinor.android.core.partnertype;

import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPartnerType_Factory implements Factory<GetPartnerType> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public GetPartnerType_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetPartnerType get() {
    // The repository is requested on each get() and not when the factory is made, so creating the
    // factory resolves nothing.
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static GetPartnerType_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new GetPartnerType_Factory(restaurantRepositoryProvider);
  }

  public static GetPartnerType newInstance(RestaurantRepository restaurantRepository) {
    return new GetPartnerType(restaurantRepository);
  }
}
