/*
 * Dagger factory with no dependencies. create always returns the single factory kept in a holder
 * class that loads on first use, and get or newInstance constructs a new
 * DynamicDeliveryDetailsMemoryDataSource per call.
 */
package com.telvinor.android.repositories.deliveryarea.datasource;

import dagger.internal.Factory;

public final class DynamicDeliveryDetailsMemoryDataSource_Factory implements Factory<DynamicDeliveryDetailsMemoryDataSource> {
  @Override
  public DynamicDeliveryDetailsMemoryDataSource get() {
    return newInstance();
  }

  public static DynamicDeliveryDetailsMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicDeliveryDetailsMemoryDataSource newInstance() {
    return new DynamicDeliveryDetailsMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final DynamicDeliveryDetailsMemoryDataSource_Factory INSTANCE = new DynamicDeliveryDetailsMemoryDataSource_Factory();
  }
}
