/*
 * Provides ImpressumRepositoryImpl to Dagger. It holds two providers: one for the CDN data source
 * and one for the database that stores cached notices. create() keeps both providers, and
 * newInstance() builds from instances the caller already has.
 */
package com.telvinor.android.repositories.impressum;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpressumRepositoryImpl_Factory implements Factory<ImpressumRepositoryImpl> {
  private final Provider<ImpressumDataSource> dataSourceProvider;
  private final Provider<TakeawayDatabase> databaseProvider;

  public ImpressumRepositoryImpl_Factory(Provider<ImpressumDataSource> dataSourceProvider, Provider<TakeawayDatabase> databaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImpressumRepositoryImpl get() {
    // Both providers are asked on each call, data source first and then database, and a new
    // repository is returned every time.
    return newInstance(dataSourceProvider.get(), databaseProvider.get());
  }

  public static ImpressumRepositoryImpl_Factory create(Provider<ImpressumDataSource> dataSourceProvider, Provider<TakeawayDatabase> databaseProvider) {
    return new ImpressumRepositoryImpl_Factory(dataSourceProvider, databaseProvider);
  }

  public static ImpressumRepositoryImpl newInstance(ImpressumDataSource dataSource, TakeawayDatabase database) {
    return new ImpressumRepositoryImpl(dataSource, database);
  }
}
