/*
 * Dagger factory for SetSelectedOrderTime, which depends on the order time repository, the
 * restaurant repository and the GetAvailableTimesForOrder use case. Each get() resolves all three
 * providers and passes them to newInstance, producing a new instance per call.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetSelectedOrderTime_Factory implements Factory<SetSelectedOrderTime> {
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * Supplies the GetAvailableTimesForOrder use case that SetSelectedOrderTime uses to check a
   * chosen time against the offered slots.
   */
  private final Provider<GetAvailableTimesForOrder> getAvailableTimesForOrderProvider;

  public SetSelectedOrderTime_Factory(Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetAvailableTimesForOrder> getAvailableTimesForOrderProvider) {
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getAvailableTimesForOrderProvider = getAvailableTimesForOrderProvider;
  }

  @Override
  public SetSelectedOrderTime get() {
    // Argument order follows the constructor: order time repository, restaurant repository, then
    // the available-times use case.
    return newInstance(checkoutOrderTimeRepositoryProvider.get(), restaurantRepositoryProvider.get(),
        getAvailableTimesForOrderProvider.get());
  }

  /**
   * Wraps the three providers without querying them.
   */
  public static SetSelectedOrderTime_Factory create(Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetAvailableTimesForOrder> getAvailableTimesForOrderProvider) {
    return new SetSelectedOrderTime_Factory(checkoutOrderTimeRepositoryProvider, restaurantRepositoryProvider,
        getAvailableTimesForOrderProvider);
  }

  /**
   * Direct construction from resolved dependencies, shared by get().
   */
  public static SetSelectedOrderTime newInstance(CheckoutOrderTimeRepository checkoutOrderTimeRepository,
      RestaurantRepository restaurantRepository, GetAvailableTimesForOrder getAvailableTimesForOrder) {
    return new SetSelectedOrderTime(checkoutOrderTimeRepository, restaurantRepository, getAvailableTimesForOrder);
  }
}
