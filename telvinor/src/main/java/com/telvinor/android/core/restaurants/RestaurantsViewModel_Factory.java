package com.telvinor.android.core.restaurants;

import com.telvinor.android.core.CoroutineContextProvider;
import com.telvinor.android.repositories.config.CountriesRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantsViewModel_Factory implements Factory<RestaurantsViewModel> {
  private final Provider<CountriesRepository> countriesRepositoryProvider;
  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public RestaurantsViewModel_Factory(Provider<CountriesRepository> countriesRepositoryProvider, Provider<RestaurantListRepository> restaurantListRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider) {
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RestaurantsViewModel get() {
    return newInstance(countriesRepositoryProvider.get(), restaurantListRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static RestaurantsViewModel_Factory create(Provider<CountriesRepository> countriesRepositoryProvider, Provider<RestaurantListRepository> restaurantListRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider) {
    return new RestaurantsViewModel_Factory(countriesRepositoryProvider, restaurantListRepositoryProvider, dispatchersProvider);
  }

  public static RestaurantsViewModel newInstance(CountriesRepository countriesRepository, RestaurantListRepository restaurantListRepository, CoroutineContextProvider dispatchers) {
    return new RestaurantsViewModel(countriesRepository, restaurantListRepository, dispatchers);
  }
}
