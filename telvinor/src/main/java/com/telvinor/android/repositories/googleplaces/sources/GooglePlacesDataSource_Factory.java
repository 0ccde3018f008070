/*
 * Supplies GooglePlacesDataSource objects to a Dagger graph, each built around a
 * GoogleRequestHelper, unlike ReverseGeocodeDataSource in the same package, which takes a
 * RequestHelper.
 */
package com.telvinor.android.repositories.googleplaces.sources;

import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlacesDataSource_Factory implements Factory<GooglePlacesDataSource> {
  private final Provider<GoogleRequestHelper> googleRequestHelperProvider;

  public GooglePlacesDataSource_Factory(
      Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    this.googleRequestHelperProvider = googleRequestHelperProvider;
  }

  @Override
  public GooglePlacesDataSource get() {
    // The helper is requested from the provider on each call, and a new data source wraps it every
    // time.
    return newInstance(googleRequestHelperProvider.get());
  }

  public static GooglePlacesDataSource_Factory create(
      Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    return new GooglePlacesDataSource_Factory(googleRequestHelperProvider);
  }

  public static GooglePlacesDataSource newInstance(GoogleRequestHelper googleRequestHelper) {
    return new GooglePlacesDataSource(googleRequestHelper);
  }
}
