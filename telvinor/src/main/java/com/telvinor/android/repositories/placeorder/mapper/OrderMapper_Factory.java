/*
 * A Dagger factory for OrderMapper, which has no dependencies. create returns one lazily held
 * shared factory, and each get() builds a new mapper.
 */
package com.telvinor.android.repositories.placeorder.mapper;

import dagger.internal.Factory;

public final class OrderMapper_Factory implements Factory<OrderMapper> {
  @Override
  public OrderMapper get() {
    return newInstance();
  }

  public static OrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderMapper newInstance() {
    return new OrderMapper();
  }

  private static final class InstanceHolder {
    private static final OrderMapper_Factory INSTANCE = new OrderMapper_Factory();
  }
}
