/*
 * Supplies DismissedPromotionsRepositoryImpl through Dagger's Factory interface, holding one
 * provider for each of its three constructor arguments. get() asks each provider once, in the
 * order memory store, local store, mapper, then passes the results to newInstance(), so every
 * get() builds a new repository. create() returns a new factory on each call rather than a shared
 * one.
 */
package com.telvinor.android.data.promotions.repository;

import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.promotions.mapper.DismissedPromotionDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DismissedPromotionsRepositoryImpl_Factory implements Factory<DismissedPromotionsRepositoryImpl> {
  /**
   * Providers are kept instead of their values, so dependencies are resolved at each get() rather
   * than when the factory is built.
   */
  private final Provider<DismissedPromotionsKeyValueMemoryDataSource> memoryDataSourceProvider;

  private final Provider<DismissedPromotionsLocalDataSource> localDataSourceProvider;

  private final Provider<DismissedPromotionDataMapper> dismissedPromotionDataMapperProvider;

  public DismissedPromotionsRepositoryImpl_Factory(Provider<DismissedPromotionsKeyValueMemoryDataSource> memoryDataSourceProvider, Provider<DismissedPromotionsLocalDataSource> localDataSourceProvider, Provider<DismissedPromotionDataMapper> dismissedPromotionDataMapperProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dismissedPromotionDataMapperProvider = dismissedPromotionDataMapperProvider;
  }

  @Override
  public DismissedPromotionsRepositoryImpl get() {
    return newInstance(memoryDataSourceProvider.get(), localDataSourceProvider.get(), dismissedPromotionDataMapperProvider.get());
  }

  /**
   * Each call returns a new factory; nothing is cached here.
   */
  public static DismissedPromotionsRepositoryImpl_Factory create(Provider<DismissedPromotionsKeyValueMemoryDataSource> memoryDataSourceProvider, Provider<DismissedPromotionsLocalDataSource> localDataSourceProvider, Provider<DismissedPromotionDataMapper> dismissedPromotionDataMapperProvider) {
    return new DismissedPromotionsRepositoryImpl_Factory(memoryDataSourceProvider, localDataSourceProvider, dismissedPromotionDataMapperProvider);
  }

  /**
   * Builds the repository directly for a caller that already holds all three dependencies.
   */
  public static DismissedPromotionsRepositoryImpl newInstance(DismissedPromotionsKeyValueMemoryDataSource memoryDataSource, DismissedPromotionsLocalDataSource localDataSource, DismissedPromotionDataMapper dismissedPromotionDataMapper) {
    return new DismissedPromotionsRepositoryImpl(memoryDataSource, localDataSource, dismissedPromotionDataMapper);
  }
}
