/*
 * Supplies ReorderDataRepositoryImpl to Dagger from a provider of
 * ValueMemoryDataSource<ReorderData>, and create() gives a new factory per call.
 */
package com.telvinor.android.repositories.reorder;

import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReorderDataRepositoryImpl_Factory implements Factory<ReorderDataRepositoryImpl> {
  /**
   * Asks for the generic value store type, which ReorderDataMemoryDataSource_Factory provides.
   */
  private final Provider<ValueMemoryDataSource<ReorderData>> memoryDataSourceProvider;

  public ReorderDataRepositoryImpl_Factory(Provider<ValueMemoryDataSource<ReorderData>> memoryDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public ReorderDataRepositoryImpl get() {
    // The store is fetched on each get(), and each call builds a new repository around it.
    return newInstance(memoryDataSourceProvider.get());
  }

  public static ReorderDataRepositoryImpl_Factory create(Provider<ValueMemoryDataSource<ReorderData>> memoryDataSourceProvider) {
    return new ReorderDataRepositoryImpl_Factory(memoryDataSourceProvider);
  }

  /**
   * Builds directly from a ready store.
   */
  public static ReorderDataRepositoryImpl newInstance(ValueMemoryDataSource<ReorderData> memoryDataSource) {
    return new ReorderDataRepositoryImpl(memoryDataSource);
  }
}
