/*
 * Dagger factory for LocationHistoryRepositoryImpl. get asks the database provider for a
 * LocationHistoryDatabase on each call and passes it to newInstance, so every get builds a new
 * repository. Whether that database is shared depends on how the provider is scoped.
 */
package com.telvinor.android.repositories.locationhistory;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHistoryRepositoryImpl_Factory implements Factory<LocationHistoryRepositoryImpl> {
  private final Provider<LocationHistoryDatabase> databaseProvider;

  public LocationHistoryRepositoryImpl_Factory(Provider<LocationHistoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationHistoryRepositoryImpl get() {
    return newInstance(databaseProvider.get());
  }

  /**
   * Wraps a provider for use as a Factory; newInstance is the direct route when a database is
   * already at hand.
   */
  public static LocationHistoryRepositoryImpl_Factory create(Provider<LocationHistoryDatabase> databaseProvider) {
    return new LocationHistoryRepositoryImpl_Factory(databaseProvider);
  }

  public static LocationHistoryRepositoryImpl newInstance(LocationHistoryDatabase database) {
    return new LocationHistoryRepositoryImpl(database);
  }
}
