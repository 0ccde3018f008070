/*
 * Dagger factory for the order time data source, which has no dependencies. Create always returns
 * one shared factory, and get builds a new data source on every call.
 */
package com.telvinor.android.repositories.checkout.ordertime.datasource;

import dagger.internal.Factory;

public final class CheckoutOrderTimeLocalDataSource_Factory implements Factory<CheckoutOrderTimeLocalDataSource> {
  @Override
  public CheckoutOrderTimeLocalDataSource get() {
    return newInstance();
  }

  public static CheckoutOrderTimeLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutOrderTimeLocalDataSource newInstance() {
    return new CheckoutOrderTimeLocalDataSource();
  }

  /**
   * Created the first time create is called.
   */
  private static final class InstanceHolder {
    private static final CheckoutOrderTimeLocalDataSource_Factory INSTANCE = new CheckoutOrderTimeLocalDataSource_Factory();
  }
}
