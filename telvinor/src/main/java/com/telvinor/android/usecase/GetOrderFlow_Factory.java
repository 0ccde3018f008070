/*
 * Supplies GetOrderFlow use cases for Dagger. The single Provider stays unresolved until get,
 * which asks it for the order mode and order flow repository and passes that to newInstance,
 * giving a new use case per call.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetOrderFlow_Factory implements Factory<GetOrderFlow> {
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public GetOrderFlow_Factory(Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetOrderFlow get() {
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetOrderFlow_Factory create(Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new GetOrderFlow_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Direct construction path that get calls and that needs no Provider.
   */
  public static GetOrderFlow newInstance(OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new GetOrderFlow(orderModeAndOrderFlowRepository);
  }
}
