/*
 * Supplies PaymentMethodsMemoryDataSource for Dagger. Every get() makes a new, empty map-backed
 * store, so entries put into one are not seen by another. create() hands back one lazily built
 * factory.
 */
package com.telvinor.android.data.payment.datasource;

import dagger.internal.Factory;

public final class PaymentMethodsMemoryDataSource_Factory implements Factory<PaymentMethodsMemoryDataSource> {
  @Override
  public PaymentMethodsMemoryDataSource get() {
    return newInstance();
  }

  public static PaymentMethodsMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodsMemoryDataSource newInstance() {
    return new PaymentMethodsMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final PaymentMethodsMemoryDataSource_Factory INSTANCE = new PaymentMethodsMemoryDataSource_Factory();
  }
}
