package com.telvinor.android.core.foodtracker;

import com.telvinor.android.core.CoroutineContextProvider;
import com.telvinor.android.repositories.config.CountriesRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FoodTrackerViewModel_Factory implements Factory<FoodTrackerViewModel> {
  private final Provider<CountriesRepository> countriesRepositoryProvider;
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public FoodTrackerViewModel_Factory(Provider<CountriesRepository> countriesRepositoryProvider, Provider<OrderDetailsRepository> orderDetailsRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider) {
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FoodTrackerViewModel get() {
    return newInstance(countriesRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static FoodTrackerViewModel_Factory create(Provider<CountriesRepository> countriesRepositoryProvider, Provider<OrderDetailsRepository> orderDetailsRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider) {
    return new FoodTrackerViewModel_Factory(countriesRepositoryProvider, orderDetailsRepositoryProvider, dispatchersProvider);
  }

  public static FoodTrackerViewModel newInstance(CountriesRepository countriesRepository, OrderDetailsRepository orderDetailsRepository, CoroutineContextProvider dispatchers) {
    return new FoodTrackerViewModel(countriesRepository, orderDetailsRepository, dispatchers);
  }
}
