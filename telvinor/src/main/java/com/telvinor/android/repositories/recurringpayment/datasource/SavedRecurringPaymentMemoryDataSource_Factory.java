/*
 * Builds SavedRecurringPaymentMemoryDataSource for Dagger with no dependencies. create() always
 * hands back the same factory, while get() and newInstance() make a new data source on each call.
 */
package com.telvinor.android.repositories.recurringpayment.datasource;

import dagger.internal.Factory;

public final class SavedRecurringPaymentMemoryDataSource_Factory implements Factory<SavedRecurringPaymentMemoryDataSource> {
  @Override
  public SavedRecurringPaymentMemoryDataSource get() {
    return newInstance();
  }

  public static SavedRecurringPaymentMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedRecurringPaymentMemoryDataSource newInstance() {
    return new SavedRecurringPaymentMemoryDataSource();
  }

  /**
   * Its INSTANCE is created once, on first use.
   */
  private static final class InstanceHolder {
    private static final SavedRecurringPaymentMemoryDataSource_Factory INSTANCE = new SavedRecurringPaymentMemoryDataSource_Factory();
  }
}
