/*
 * Supplies SelectedSubPaymentMemoryDataSource for Dagger. create() gives one factory, built on
 * first use through the holder class, and each get() returns a new, empty store of sub payment
 * choices.
 */
package com.telvinor.android.data.payment.datasource;

import dagger.internal.Factory;

public final class SelectedSubPaymentMemoryDataSource_Factory implements Factory<SelectedSubPaymentMemoryDataSource> {
  @Override
  public SelectedSubPaymentMemoryDataSource get() {
    return newInstance();
  }

  public static SelectedSubPaymentMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedSubPaymentMemoryDataSource newInstance() {
    return new SelectedSubPaymentMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final SelectedSubPaymentMemoryDataSource_Factory INSTANCE = new SelectedSubPaymentMemoryDataSource_Factory();
  }
}
