/*
 * Builds GeocodeRepositoryImpl for Dagger from a provider of the places data source. Each get()
 * asks the provider for a data source and wraps it in a new repository. create() only stores the
 * provider, and newInstance() builds from a data source that is already at hand.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeRepositoryImpl_Factory implements Factory<GeocodeRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GeocodeRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GeocodeRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GeocodeRepositoryImpl_Factory create(Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GeocodeRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GeocodeRepositoryImpl newInstance(GooglePlacesDataSource dataSource) {
    return new GeocodeRepositoryImpl(dataSource);
  }
}
