/*
 * Dagger factory for OrderFlowTimeoutDataSource, which has no dependencies. create hands back one
 * lazily built shared factory, but get and newInstance build a new data source each time.
 */
package com.telvinor.android.repositories.orderflowtimeout;

import dagger.internal.Factory;

public final class OrderFlowTimeoutDataSource_Factory implements Factory<OrderFlowTimeoutDataSource> {
  @Override
  public OrderFlowTimeoutDataSource get() {
    return newInstance();
  }

  public static OrderFlowTimeoutDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderFlowTimeoutDataSource newInstance() {
    return new OrderFlowTimeoutDataSource();
  }

  private static final class InstanceHolder {
    private static final OrderFlowTimeoutDataSource_Factory INSTANCE = new OrderFlowTimeoutDataSource_Factory();
  }
}
