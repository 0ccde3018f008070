/*
 * Provides HygieneRatingRepository to Dagger. The factory keeps a provider of the remote data
 * source. Each get() asks that provider for a data source and builds a new repository on it.
 * create() only wraps the provider, and newInstance() constructs a repository from a data source
 * the caller already holds.
 */
package com.telvinor.android.repositories.hygienerating;

import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneRatingRepository_Factory implements Factory<HygieneRatingRepository> {
  private final Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider;

  public HygieneRatingRepository_Factory(Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HygieneRatingRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static HygieneRatingRepository_Factory create(Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider) {
    return new HygieneRatingRepository_Factory(remoteDataSourceProvider);
  }

  public static HygieneRatingRepository newInstance(HygieneRatingRemoteDataSource remoteDataSource) {
    return new HygieneRatingRepository(remoteDataSource);
  }
}
