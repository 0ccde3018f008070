/*
 * Supplies the selection data source through a Dagger factory: create() returns one shared factory
 * from a lazily loaded holder, while get() and newInstance() build a new data source each call.
 */
package com.telvinor.android.repositories.allowance.datasource;

import dagger.internal.Factory;

public final class SelectedAllowanceMemoryDataSource_Factory implements Factory<SelectedAllowanceMemoryDataSource> {
  @Override
  public SelectedAllowanceMemoryDataSource get() {
    return newInstance();
  }

  public static SelectedAllowanceMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedAllowanceMemoryDataSource newInstance() {
    return new SelectedAllowanceMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final SelectedAllowanceMemoryDataSource_Factory INSTANCE = new SelectedAllowanceMemoryDataSource_Factory();
  }
}
