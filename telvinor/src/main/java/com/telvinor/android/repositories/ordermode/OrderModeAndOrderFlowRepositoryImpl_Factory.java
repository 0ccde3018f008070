/*
 * A Dagger factory for OrderModeAndOrderFlowRepositoryImpl. Each get() takes a mapper from the
 * stored provider and builds a new repository through newInstance, so every call yields a separate
 * repository with its own mode and flow state. create wraps a provider in a new factory.
 */
package com.telvinor.android.repositories.ordermode;

import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderModeAndOrderFlowRepositoryImpl_Factory implements Factory<OrderModeAndOrderFlowRepositoryImpl> {
  private final Provider<OrderModeMapper> orderModeMapperProvider;

  public OrderModeAndOrderFlowRepositoryImpl_Factory(Provider<OrderModeMapper> orderModeMapperProvider) {
    this.orderModeMapperProvider = orderModeMapperProvider;
  }

  @Override
  public OrderModeAndOrderFlowRepositoryImpl get() {
    return newInstance(orderModeMapperProvider.get());
  }

  public static OrderModeAndOrderFlowRepositoryImpl_Factory create(Provider<OrderModeMapper> orderModeMapperProvider) {
    return new OrderModeAndOrderFlowRepositoryImpl_Factory(orderModeMapperProvider);
  }

  public static OrderModeAndOrderFlowRepositoryImpl newInstance(OrderModeMapper orderModeMapper) {
    return new OrderModeAndOrderFlowRepositoryImpl(orderModeMapper);
  }
}
