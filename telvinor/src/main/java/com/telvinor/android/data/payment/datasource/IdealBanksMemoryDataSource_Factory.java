/*
 * Supplies IdealBanksMemoryDataSource for Dagger. Each get() constructs a new store whose value
 * starts as null, so a stored value is seen only through that instance. create() returns a lazily
 * created single factory.
 */
package com.telvinor.android.data.payment.datasource;

import dagger.internal.Factory;

public final class IdealBanksMemoryDataSource_Factory implements Factory<IdealBanksMemoryDataSource> {
  @Override
  public IdealBanksMemoryDataSource get() {
    return newInstance();
  }

  public static IdealBanksMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdealBanksMemoryDataSource newInstance() {
    return new IdealBanksMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final IdealBanksMemoryDataSource_Factory INSTANCE = new IdealBanksMemoryDataSource_Factory();
  }
}
