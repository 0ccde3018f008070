/*
 * Dagger factory for the cached payment methods source, which needs no dependencies: create hands
 * out one shared factory from a holder class loaded on first use, and each get constructs a new
 * data source.
 */
package com.telvinor.android.local.payment;

import dagger.internal.Factory;

public final class LocalPaymentMethodsDataSourceImpl_Factory implements Factory<LocalPaymentMethodsDataSourceImpl> {
  @Override
  public LocalPaymentMethodsDataSourceImpl get() {
    return newInstance();
  }

  public static LocalPaymentMethodsDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalPaymentMethodsDataSourceImpl newInstance() {
    return new LocalPaymentMethodsDataSourceImpl();
  }

  private static final class InstanceHolder {
    private static final LocalPaymentMethodsDataSourceImpl_Factory INSTANCE = new LocalPaymentMethodsDataSourceImpl_Factory();
  }
}
