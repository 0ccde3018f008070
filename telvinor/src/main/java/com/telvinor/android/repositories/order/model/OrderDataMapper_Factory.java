/*
 * Dagger factory for OrderDataMapper, which needs no dependencies. create returns one shared
 * factory held lazily in InstanceHolder, while get and newInstance build a new mapper on every
 * call.
 */
package com.telvinor.android.repositories.order.model;

import dagger.internal.Factory;

public final class OrderDataMapper_Factory implements Factory<OrderDataMapper> {
  @Override
  public OrderDataMapper get() {
    return newInstance();
  }

  public static OrderDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDataMapper newInstance() {
    return new OrderDataMapper();
  }

  private static final class InstanceHolder {
    private static final OrderDataMapper_Factory INSTANCE = new OrderDataMapper_Factory();
  }
}
