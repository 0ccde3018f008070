/*
 * Supplies RecurringPaymentMemoryDataSource to Dagger. It has no dependencies, so create() can
 * return one shared factory, and each get() builds a new data source through newInstance().
 */
package com.telvinor.android.repositories.recurringpayment.datasource;

import dagger.internal.Factory;

public final class RecurringPaymentMemoryDataSource_Factory implements Factory<RecurringPaymentMemoryDataSource> {
  @Override
  public RecurringPaymentMemoryDataSource get() {
    return newInstance();
  }

  public static RecurringPaymentMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringPaymentMemoryDataSource newInstance() {
    return new RecurringPaymentMemoryDataSource();
  }

  /**
   * INSTANCE is built once, when create() first reaches this holder.
   */
  private static final class InstanceHolder {
    private static final RecurringPaymentMemoryDataSource_Factory INSTANCE = new RecurringPaymentMemoryDataSource_Factory();
  }
}
