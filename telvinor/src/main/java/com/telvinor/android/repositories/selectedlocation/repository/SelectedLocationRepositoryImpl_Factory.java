/*
 * Dagger factory for SelectedLocationRepositoryImpl: it keeps a Provider of the local data source
 * and, on each get, asks that provider for a data source and builds a new repository around it.
 */
package com.telvinor.android.repositories.selectedlocation.repository;

import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectedLocationRepositoryImpl_Factory implements Factory<SelectedLocationRepositoryImpl> {
  private final Provider<SelectedLocationLocalDataSource> localDataSourceProvider;

  public SelectedLocationRepositoryImpl_Factory(Provider<SelectedLocationLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SelectedLocationRepositoryImpl get() {
    // The provider is asked on every call, so whether repositories share one data source depends
    // on how that provider is scoped.
    return newInstance(localDataSourceProvider.get());
  }

  public static SelectedLocationRepositoryImpl_Factory create(Provider<SelectedLocationLocalDataSource> localDataSourceProvider) {
    return new SelectedLocationRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Builds the repository directly from a ready data source, without going through a provider.
   */
  public static SelectedLocationRepositoryImpl newInstance(SelectedLocationLocalDataSource localDataSource) {
    return new SelectedLocationRepositoryImpl(localDataSource);
  }
}
