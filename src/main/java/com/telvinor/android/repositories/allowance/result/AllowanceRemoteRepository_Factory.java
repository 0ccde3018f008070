/*
 * Supplies AllowanceRemoteRepository objects to a Dagger graph: create() builds the factory around
 * a data-source provider, and get() pulls a data source from that provider and passes it to
 * newInstance().
 */
package com.telvinor.android.repositories.allowance.result;

import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceRemoteRepository_Factory implements Factory<AllowanceRemoteRepository> {
  private final Provider<AllowanceDataSource> dataSourceProvider;

  public AllowanceRemoteRepository_Factory(Provider<AllowanceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AllowanceRemoteRepository get() {
    // The factory caches nothing, so each call constructs a new repository from whatever the
    // provider returns at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static AllowanceRemoteRepository_Factory create(
      Provider<AllowanceDataSource> dataSourceProvider) {
    return new AllowanceRemoteRepository_Factory(dataSourceProvider);
  }

  public static AllowanceRemoteRepository newInstance(AllowanceDataSource dataSource) {
    return new AllowanceRemoteRepository(dataSource);
  }
}
