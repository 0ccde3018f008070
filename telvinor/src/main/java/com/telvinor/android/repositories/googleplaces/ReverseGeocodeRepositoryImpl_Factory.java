/*
 * Builds ReverseGeocodeRepositoryImpl for Dagger from two providers: one for the places data
 * source and one for the app's reverse geocode data source. create() stores both providers, and
 * newInstance() builds a repository from two data sources that are already at hand. The order of
 * the arguments matches the repository constructor, so the two providers must not be swapped.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReverseGeocodeRepositoryImpl_Factory implements Factory<ReverseGeocodeRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> googlePlacesDataSourceProvider;
  private final Provider<ReverseGeocodeDataSource> reverseGeocodeDataSourceProvider;

  public ReverseGeocodeRepositoryImpl_Factory(Provider<GooglePlacesDataSource> googlePlacesDataSourceProvider, Provider<ReverseGeocodeDataSource> reverseGeocodeDataSourceProvider) {
    this.googlePlacesDataSourceProvider = googlePlacesDataSourceProvider;
    this.reverseGeocodeDataSourceProvider = reverseGeocodeDataSourceProvider;
  }

  @Override
  public ReverseGeocodeRepositoryImpl get() {
    // Both providers are asked on every call, first the places one and then the reverse geocode
    // one. Each returned repository therefore holds whatever instances the providers hand out at
    // that moment.
    return newInstance(googlePlacesDataSourceProvider.get(), reverseGeocodeDataSourceProvider.get());
  }

  public static ReverseGeocodeRepositoryImpl_Factory create(Provider<GooglePlacesDataSource> googlePlacesDataSourceProvider, Provider<ReverseGeocodeDataSource> reverseGeocodeDataSourceProvider) {
    return new ReverseGeocodeRepositoryImpl_Factory(googlePlacesDataSourceProvider, reverseGeocodeDataSourceProvider);
  }

  public static ReverseGeocodeRepositoryImpl newInstance(GooglePlacesDataSource googlePlacesDataSource, ReverseGeocodeDataSource reverseGeocodeDataSource) {
    return new ReverseGeocodeRepositoryImpl(googlePlacesDataSource, reverseGeocodeDataSource);
  }
}
