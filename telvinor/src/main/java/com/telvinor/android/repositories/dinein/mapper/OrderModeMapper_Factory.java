/*
 * Supplies OrderModeMapper to Dagger: a new, dependency-free mapper per get(), and one factory
 * instance that the holder class creates on the first call to create().
 */
package com.telvinor.android.repositories.dinein.mapper;

import dagger.internal.Factory;

public final class OrderModeMapper_Factory implements Factory<OrderModeMapper> {
  @Override
  public OrderModeMapper get() {
    return newInstance();
  }

  public static OrderModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderModeMapper newInstance() {
    return new OrderModeMapper();
  }

  private static final class InstanceHolder {
    private static final OrderModeMapper_Factory INSTANCE = new OrderModeMapper_Factory();
  }
}
