/*
 * Dagger factory that builds a DineInOrderRepositoryImpl from a data source and a mapper. get()
 * takes a value from each provider and builds a new repository every time; create() makes a new
 * factory per call, and newInstance builds the repository from given values without providers.
 */
package com.telvinor.android.repositories.dinein.repository;

import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DineInOrderRepositoryImpl_Factory implements Factory<DineInOrderRepositoryImpl> {
  private final Provider<DineInDataSource> dataSourceProvider;
  private final Provider<DineInOrderMapper> mapperProvider;

  public DineInOrderRepositoryImpl_Factory(Provider<DineInDataSource> dataSourceProvider, Provider<DineInOrderMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DineInOrderRepositoryImpl get() {
    // Providers are asked in constructor order: data source first, then mapper.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static DineInOrderRepositoryImpl_Factory create(Provider<DineInDataSource> dataSourceProvider, Provider<DineInOrderMapper> mapperProvider) {
    return new DineInOrderRepositoryImpl_Factory(dataSourceProvider, mapperProvider);
  }

  public static DineInOrderRepositoryImpl newInstance(DineInDataSource dataSource, DineInOrderMapper mapper) {
    return new DineInOrderRepositoryImpl(dataSource, mapper);
  }
}
