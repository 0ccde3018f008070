/*
 * Dagger factory for SetOrderModeAndOrderFlow. The constructor stores an order mode and flow
 * repository provider, get() draws a repository from it and passes it to newInstance, and create
 * builds the factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetOrderModeAndOrderFlow_Factory implements Factory<SetOrderModeAndOrderFlow> {
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public SetOrderModeAndOrderFlow_Factory(Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public SetOrderModeAndOrderFlow get() {
    // SetOrderMode_Factory takes a provider of the same repository type. The two use cases act on
    // one stored mode only when their providers yield the same repository.
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static SetOrderModeAndOrderFlow_Factory create(Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new SetOrderModeAndOrderFlow_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static SetOrderModeAndOrderFlow newInstance(OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepository);
  }
}
