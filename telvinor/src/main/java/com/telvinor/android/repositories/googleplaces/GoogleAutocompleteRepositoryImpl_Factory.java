/*
 * Supplies GoogleAutocompleteRepositoryImpl to Dagger. create() keeps a provider of the places
 * data source. Every get() then asks that provider for a data source and returns a brand-new
 * repository built on it. newInstance() skips the provider and wraps a data source the caller
 * already holds.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAutocompleteRepositoryImpl_Factory implements Factory<GoogleAutocompleteRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleAutocompleteRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleAutocompleteRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GoogleAutocompleteRepositoryImpl_Factory create(Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleAutocompleteRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GoogleAutocompleteRepositoryImpl newInstance(GooglePlacesDataSource dataSource) {
    return new GoogleAutocompleteRepositoryImpl(dataSource);
  }
}
