/*
 * Supplies OrderDetailsLocalDataSource objects through Dagger's Factory interface. The data source
 * needs no dependencies, so create() hands every caller one shared factory, while each get() still
 * builds a fresh data source.
 */
package com.telvinor.android.repositories.orderdetails.datasource;

import dagger.internal.Factory;

public final class OrderDetailsLocalDataSource_Factory implements Factory<OrderDetailsLocalDataSource> {
  @Override
  public OrderDetailsLocalDataSource get() {
    return newInstance();
  }

  public static OrderDetailsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsLocalDataSource newInstance() {
    return new OrderDetailsLocalDataSource();
  }

  /**
   * Holder idiom: INSTANCE is created on first use of this class, which the JVM's class
   * initialization performs only once.
   */
  private static final class InstanceHolder {
    private static final OrderDetailsLocalDataSource_Factory INSTANCE = new OrderDetailsLocalDataSource_Factory();
  }
}
