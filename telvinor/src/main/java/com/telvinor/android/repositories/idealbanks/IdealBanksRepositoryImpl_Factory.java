/*
 * Supplies IdealBanksRepositoryImpl objects layered on an IdealBanksRemoteDataSource, so a
 * repository request pulls a data source from the provider; when
 * IdealBanksRemoteDataSource_Factory builds it, that data source needs a RequestHelper first.
 */
package com.telvinor.android.repositories.idealbanks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdealBanksRepositoryImpl_Factory implements Factory<IdealBanksRepositoryImpl> {
  private final Provider<IdealBanksRemoteDataSource> remoteDataSourceProvider;

  public IdealBanksRepositoryImpl_Factory(
      Provider<IdealBanksRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public IdealBanksRepositoryImpl get() {
    // The data source is resolved at call time, not at construction, so building the factory does
    // not build the dependency chain.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static IdealBanksRepositoryImpl_Factory create(
      Provider<IdealBanksRemoteDataSource> remoteDataSourceProvider) {
    return new IdealBanksRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static IdealBanksRepositoryImpl newInstance(
      IdealBanksRemoteDataSource remoteDataSource) {
    return new IdealBanksRepositoryImpl(remoteDataSource);
  }
}
