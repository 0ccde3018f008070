/*
 * Supplies the reorder store to Dagger under the generic type ValueMemoryDataSource<ReorderData>,
 * which is the type ReorderDataRepositoryImpl asks for, while building the concrete
 * ReorderDataMemoryDataSource.
 */
package com.telvinor.android.repositories.reorder.datasource;

import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import dagger.internal.Factory;

public final class ReorderDataMemoryDataSource_Factory implements Factory<ValueMemoryDataSource<ReorderData>> {
  @Override
  public ValueMemoryDataSource<ReorderData> get() {
    return newInstance();
  }

  public static ReorderDataMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValueMemoryDataSource<ReorderData> newInstance() {
    return new ReorderDataMemoryDataSource();
  }

  /**
   * INSTANCE is built once on the first create(), so every create() returns the same factory.
   */
  private static final class InstanceHolder {
    private static final ReorderDataMemoryDataSource_Factory INSTANCE = new ReorderDataMemoryDataSource_Factory();
  }
}
