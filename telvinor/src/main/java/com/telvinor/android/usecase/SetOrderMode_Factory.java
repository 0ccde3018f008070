/*
 * Builds SetOrderMode for Dagger around an order mode and flow repository taken from the stored
 * provider on each get() call. create wraps the factory constructor, and newInstance skips the
 * provider.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetOrderMode_Factory implements Factory<SetOrderMode> {
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public SetOrderMode_Factory(Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public SetOrderMode get() {
    // A fresh SetOrderMode is returned every time, but the mode it writes lives in the repository.
    // Instances built here therefore share state exactly as far as their repositories do.
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static SetOrderMode_Factory create(Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new SetOrderMode_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static SetOrderMode newInstance(OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new SetOrderMode(orderModeAndOrderFlowRepository);
  }
}
