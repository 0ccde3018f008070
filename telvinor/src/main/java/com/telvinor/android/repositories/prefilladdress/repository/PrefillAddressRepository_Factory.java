/*
 * A Dagger factory for PrefillAddressRepository. Each get() takes a local data source from the
 * stored provider and builds a new repository around it. Repositories from separate calls read and
 * write the same address only if the provider hands back the same data source. create wraps a
 * provider in a new factory.
 */
package com.telvinor.android.repositories.prefilladdress.repository;

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefillAddressRepository_Factory implements Factory<PrefillAddressRepository> {
  private final Provider<PrefillAddressLocalDataSource> localDataSourceProvider;

  public PrefillAddressRepository_Factory(Provider<PrefillAddressLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PrefillAddressRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static PrefillAddressRepository_Factory create(Provider<PrefillAddressLocalDataSource> localDataSourceProvider) {
    return new PrefillAddressRepository_Factory(localDataSourceProvider);
  }

  public static PrefillAddressRepository newInstance(PrefillAddressLocalDataSource localDataSource) {
    return new PrefillAddressRepository(localDataSource);
  }
}
