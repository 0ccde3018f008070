/*
 * Dagger factory that builds a FavoriteRepositoryImpl from a favorite database and a local mapper.
 * Every get() takes the current values of both providers and constructs a new repository; create()
 * returns a new factory, and newInstance builds the repository directly from given values.
 */
package com.telvinor.android.repositories.favorite;

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  private final Provider<FavoriteDatabase> databaseProvider;
  private final Provider<FavoriteLocalMapper> mapperProvider;

  public FavoriteRepositoryImpl_Factory(Provider<FavoriteDatabase> databaseProvider, Provider<FavoriteLocalMapper> mapperProvider) {
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // Providers are read in constructor order, database first.
    return newInstance(databaseProvider.get(), mapperProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(Provider<FavoriteDatabase> databaseProvider, Provider<FavoriteLocalMapper> mapperProvider) {
    return new FavoriteRepositoryImpl_Factory(databaseProvider, mapperProvider);
  }

  public static FavoriteRepositoryImpl newInstance(FavoriteDatabase database, FavoriteLocalMapper mapper) {
    return new FavoriteRepositoryImpl(database, mapper);
  }
}
