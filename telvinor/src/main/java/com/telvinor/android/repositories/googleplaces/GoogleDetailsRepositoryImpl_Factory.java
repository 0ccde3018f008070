/*
 * Creates GoogleDetailsRepositoryImpl instances for Dagger. The factory holds only a provider of
 * the places data source. Each get() takes a data source from that provider and constructs a new
 * repository around it. newInstance() does the same construction from a data source that is passed
 * in directly.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleDetailsRepositoryImpl_Factory implements Factory<GoogleDetailsRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleDetailsRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleDetailsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GoogleDetailsRepositoryImpl_Factory create(Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GoogleDetailsRepositoryImpl newInstance(GooglePlacesDataSource dataSource) {
    return new GoogleDetailsRepositoryImpl(dataSource);
  }
}
