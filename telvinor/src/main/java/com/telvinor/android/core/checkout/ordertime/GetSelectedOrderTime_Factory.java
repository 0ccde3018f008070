/*
 * Dagger factory for GetSelectedOrderTime: get() fetches the order time repository and the order
 * mode repository from their providers and passes them to newInstance, yielding a new instance on
 * every call.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSelectedOrderTime_Factory implements Factory<GetSelectedOrderTime> {
  /**
   * Providers are kept unresolved until get() runs.
   */
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public GetSelectedOrderTime_Factory(Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetSelectedOrderTime get() {
    // Argument order follows the GetSelectedOrderTime constructor: order time repository first,
    // then order mode repository.
    return newInstance(checkoutOrderTimeRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without querying them.
   */
  public static GetSelectedOrderTime_Factory create(Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new GetSelectedOrderTime_Factory(checkoutOrderTimeRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Constructs the use case directly from resolved repositories.
   */
  public static GetSelectedOrderTime newInstance(CheckoutOrderTimeRepository checkoutOrderTimeRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new GetSelectedOrderTime(checkoutOrderTimeRepository, orderModeAndOrderFlowRepository);
  }
}
