/*
 * Supplies GooglePlacesDataSource by taking a GoogleRequestHelper from the held provider and
 * passing it to GoogleMapsModule's companion. The Reusable caching declared on the module method
 * is not applied here: every get() calls the provider and builds a new data source.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory implements Factory<GooglePlacesDataSource> {
  private final Provider<GoogleRequestHelper> googleRequestHelperProvider;

  public GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory(Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    this.googleRequestHelperProvider = googleRequestHelperProvider;
  }

  @Override
  public GooglePlacesDataSource get() {
    return provideGooglePlacesDataSource(googleRequestHelperProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory create(Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    return new GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory(googleRequestHelperProvider);
  }

  /**
   * Usable without a factory instance; Dagger's null check throws if the module returns null.
   */
  public static GooglePlacesDataSource provideGooglePlacesDataSource(GoogleRequestHelper googleRequestHelper) {
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideGooglePlacesDataSource(googleRequestHelper));
  }
}
