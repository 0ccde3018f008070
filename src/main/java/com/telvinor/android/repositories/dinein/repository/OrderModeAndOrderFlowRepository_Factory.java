/*
 * Supplies OrderModeAndOrderFlowRepository objects, which need no dependencies, through one shared
 * factory instance that create() returns.
 */
package com.telvinor.android.repositories.dinein.repository;

import dagger.internal.Factory;

public final class OrderModeAndOrderFlowRepository_Factory implements Factory<OrderModeAndOrderFlowRepository> {
  @Override
  public OrderModeAndOrderFlowRepository get() {
    return newInstance();
  }

  public static OrderModeAndOrderFlowRepository_Factory create() {
    // The JVM initializes InstanceHolder only on its first use here, so the single factory is
    // built lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static OrderModeAndOrderFlowRepository newInstance() {
    return new OrderModeAndOrderFlowRepository();
  }

  private static final class InstanceHolder {
    private static final OrderModeAndOrderFlowRepository_Factory INSTANCE = new OrderModeAndOrderFlowRepository_Factory();
  }
}
