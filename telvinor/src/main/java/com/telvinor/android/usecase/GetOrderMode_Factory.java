/*
 * Supplies GetOrderMode use cases for Dagger. The Provider for the order mode and order flow
 * repository is resolved only inside get, and each get builds a new use case through newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetOrderMode_Factory implements Factory<GetOrderMode> {
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  /**
   * Only stores the Provider; nothing is requested from it here.
   */
  public GetOrderMode_Factory(Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetOrderMode get() {
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetOrderMode_Factory create(Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new GetOrderMode_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Direct construction used by get.
   */
  public static GetOrderMode newInstance(OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new GetOrderMode(orderModeAndOrderFlowRepository);
  }
}
