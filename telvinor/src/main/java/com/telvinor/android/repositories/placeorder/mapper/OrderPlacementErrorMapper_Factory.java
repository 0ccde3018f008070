/*
 * A Dagger factory for OrderPlacementErrorMapper, which needs an OrderMapper. Each get() takes an
 * OrderMapper from the stored provider and builds a new error mapper through newInstance. create
 * wraps a provider in a new factory.
 */
package com.telvinor.android.repositories.placeorder.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPlacementErrorMapper_Factory implements Factory<OrderPlacementErrorMapper> {
  private final Provider<OrderMapper> orderMapperProvider;

  public OrderPlacementErrorMapper_Factory(Provider<OrderMapper> orderMapperProvider) {
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrderPlacementErrorMapper get() {
    return newInstance(orderMapperProvider.get());
  }

  public static OrderPlacementErrorMapper_Factory create(Provider<OrderMapper> orderMapperProvider) {
    return new OrderPlacementErrorMapper_Factory(orderMapperProvider);
  }

  public static OrderPlacementErrorMapper newInstance(OrderMapper orderMapper) {
    return new OrderPlacementErrorMapper(orderMapper);
  }
}
