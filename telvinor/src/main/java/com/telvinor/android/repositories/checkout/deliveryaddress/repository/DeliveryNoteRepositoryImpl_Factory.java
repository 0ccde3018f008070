/*
 * Dagger factory for the note repository. Each get asks both providers for a data source and
 * builds a new repository from them through newInstance, while create wraps the two providers in a
 * new factory.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryNoteRepositoryImpl_Factory implements Factory<DeliveryNoteRepositoryImpl> {
  private final Provider<DeliveryNoteMemoryDataSource> memoryDataSourceProvider;
  private final Provider<DeliveryNoteLocalDataSource> localDataSourceProvider;

  public DeliveryNoteRepositoryImpl_Factory(Provider<DeliveryNoteMemoryDataSource> memoryDataSourceProvider, Provider<DeliveryNoteLocalDataSource> localDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeliveryNoteRepositoryImpl get() {
    // Both providers are asked on every get, and the memory data source is passed first to match
    // the constructor's parameter order.
    return newInstance(memoryDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DeliveryNoteRepositoryImpl_Factory create(Provider<DeliveryNoteMemoryDataSource> memoryDataSourceProvider, Provider<DeliveryNoteLocalDataSource> localDataSourceProvider) {
    return new DeliveryNoteRepositoryImpl_Factory(memoryDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Builds the repository directly from both data sources, with no providers involved.
   */
  public static DeliveryNoteRepositoryImpl newInstance(DeliveryNoteMemoryDataSource memoryDataSource, DeliveryNoteLocalDataSource localDataSource) {
    return new DeliveryNoteRepositoryImpl(memoryDataSource, localDataSource);
  }
}
