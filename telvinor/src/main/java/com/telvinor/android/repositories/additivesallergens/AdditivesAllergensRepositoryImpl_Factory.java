/*
 * Builds the additives-and-allergens repository for Dagger from three providers, one each for the
 * data source, the database and the mapper. get() asks each provider once per call, in that order,
 * and passes the values to newInstance, so every call yields a new repository; whether the
 * dependencies themselves are shared depends on the providers' own scopes. create() wraps a given
 * set of providers in a new factory.
 */
package com.telvinor.android.repositories.additivesallergens;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditivesAllergensRepositoryImpl_Factory implements Factory<AdditivesAllergensRepositoryImpl> {
  private final Provider<AdditivesAllergensDataSource> dataSourceProvider;
  private final Provider<TakeawayDatabase> databaseProvider;
  private final Provider<AdditivesAllergensMapper> mapperProvider;

  public AdditivesAllergensRepositoryImpl_Factory(Provider<AdditivesAllergensDataSource> dataSourceProvider, Provider<TakeawayDatabase> databaseProvider, Provider<AdditivesAllergensMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdditivesAllergensRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static AdditivesAllergensRepositoryImpl_Factory create(Provider<AdditivesAllergensDataSource> dataSourceProvider, Provider<TakeawayDatabase> databaseProvider, Provider<AdditivesAllergensMapper> mapperProvider) {
    return new AdditivesAllergensRepositoryImpl_Factory(dataSourceProvider, databaseProvider, mapperProvider);
  }

  /**
   * Lets callers build the repository directly from ready dependencies, without going through
   * providers.
   */
  public static AdditivesAllergensRepositoryImpl newInstance(AdditivesAllergensDataSource dataSource, TakeawayDatabase database, AdditivesAllergensMapper mapper) {
    return new AdditivesAllergensRepositoryImpl(dataSource, database, mapper);
  }
}
