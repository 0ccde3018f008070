/*
 * Assembles an OrderDetailsViewModel from eight dependencies: the config, user, client id and
 * order details repositories, the tipping availability and subtotal use cases, a coroutine context
 * provider and a user location provider. The factory only stores providers, and nothing is
 * resolved until get is called. Each call to get then reads every provider once, in constructor
 * order. newInstance is the single place that maps these values onto the view model constructor,
 * and get as well as direct callers go through it.
 */
package com.telvinor.android.orderdetails;

import com.telvinor.android.core.orderdetail.usecase.GetSubTotal;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<GetTippingAvailability> getTippingAvailabilityProvider;

  /**
   * Typed as CoroutineContextProvider, this provider supplies the value passed to the view model
   * as its dispatchers argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetSubTotal> getSubTotalProvider;

  private final Provider<UserLocationProvider> locationProvider;

  /**
   * Each provider is stored as given, with no null check. A null provider therefore fails only
   * later, when get dereferences it.
   */
  public OrderDetailsViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSubTotal> getSubTotalProvider,
      Provider<UserLocationProvider> locationProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.getTippingAvailabilityProvider = getTippingAvailabilityProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSubTotalProvider = getSubTotalProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // The eight providers are read left to right in constructor-parameter order, so any provider
    // with side effects runs in that order. An exception from one of them stops the view model
    // from being built.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), getTippingAvailabilityProvider.get(), dispatchersProvider.get(), getSubTotalProvider.get(), locationProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSubTotal> getSubTotalProvider,
      Provider<UserLocationProvider> locationProvider) {
    return new OrderDetailsViewModel_Factory(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, orderDetailsRepositoryProvider, getTippingAvailabilityProvider, dispatchersProvider, getSubTotalProvider, locationProvider);
  }

  /**
   * Takes values that are already resolved, so other wiring or tests can build the view model
   * without any providers. The arguments go straight to the constructor in the same order.
   */
  public static OrderDetailsViewModel newInstance(ConfigRepository configRepository,
      UserRepository userRepository, ClientIdsRepository clientIdsRepository,
      OrderDetailsRepository orderDetailsRepository,
      GetTippingAvailability getTippingAvailability, CoroutineContextProvider dispatchers,
      GetSubTotal getSubTotal, UserLocationProvider location) {
    return new OrderDetailsViewModel(configRepository, userRepository, clientIdsRepository, orderDetailsRepository, getTippingAvailability, dispatchers, getSubTotal, location);
  }
}
