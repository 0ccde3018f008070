/*
 * Builds LegalUrlsRepositoryImpl objects for dependency injection: it keeps providers for the
 * remote and local legal-address data sources, and each get draws one of each and hands them to
 * the repository's constructor.
 */
package com.telvinor.android.repositories.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalUrlsRepositoryImpl_Factory implements Factory<LegalUrlsRepositoryImpl> {
  private final Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider;
  private final Provider<LegalUrlsLocalDataSource> localDataSourceProvider;

  public LegalUrlsRepositoryImpl_Factory(Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider, Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LegalUrlsRepositoryImpl get() {
    // Each call builds a new repository and asks both providers again, remote first, then local.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LegalUrlsRepositoryImpl_Factory create(Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider, Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    return new LegalUrlsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Builds the repository from data sources the caller already holds, without going through the
   * providers.
   */
  public static LegalUrlsRepositoryImpl newInstance(LegalUrlsRemoteDataSource remoteDataSource, LegalUrlsLocalDataSource localDataSource) {
    return new LegalUrlsRepositoryImpl(remoteDataSource, localDataSource);
  }
}
