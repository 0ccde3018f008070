/*
 * Supplies RecentSearchRepositoryImpl through Dagger's Factory interface from providers of its
 * local data source and its mapper. The providers are stored as given, and each get() pulls one
 * value from each of them and builds a new repository through newInstance().
 */
package com.telvinor.android.data.recentsearch.repository;

import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentSearchRepositoryImpl_Factory implements Factory<RecentSearchRepositoryImpl> {
  private final Provider<RecentSearchLocalDataSource> localDataSourceProvider;

  private final Provider<RecentSearchDataMapper> recentSearchDataMapperProvider;

  public RecentSearchRepositoryImpl_Factory(Provider<RecentSearchLocalDataSource> localDataSourceProvider, Provider<RecentSearchDataMapper> recentSearchDataMapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.recentSearchDataMapperProvider = recentSearchDataMapperProvider;
  }

  @Override
  public RecentSearchRepositoryImpl get() {
    // Arguments are fetched in constructor order: local data source first, then mapper.
    return newInstance(localDataSourceProvider.get(), recentSearchDataMapperProvider.get());
  }

  public static RecentSearchRepositoryImpl_Factory create(Provider<RecentSearchLocalDataSource> localDataSourceProvider, Provider<RecentSearchDataMapper> recentSearchDataMapperProvider) {
    return new RecentSearchRepositoryImpl_Factory(localDataSourceProvider, recentSearchDataMapperProvider);
  }

  /**
   * Constructs the repository from ready dependencies, with no provider involved.
   */
  public static RecentSearchRepositoryImpl newInstance(RecentSearchLocalDataSource localDataSource, RecentSearchDataMapper recentSearchDataMapper) {
    return new RecentSearchRepositoryImpl(localDataSource, recentSearchDataMapper);
  }
}
