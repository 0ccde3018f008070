/*
 * Provides ReverseGeocodeDataSource by fetching a RequestHelper from the held provider and handing
 * it to GoogleMapsModule's companion. Every get() repeats both steps, since the factory keeps only
 * the provider and no data source.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory implements Factory<ReverseGeocodeDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ReverseGeocodeDataSource get() {
    return provideReverseGeocodeDatasource(requestHelperProvider.get());
  }

  /**
   * Wraps the constructor only; the provider stays untouched until get().
   */
  public static GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory create(Provider<RequestHelper> requestHelperProvider) {
    return new GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory(requestHelperProvider);
  }

  /**
   * A null returned by the module method is turned into an exception by Dagger's check.
   */
  public static ReverseGeocodeDataSource provideReverseGeocodeDatasource(RequestHelper requestHelper) {
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideReverseGeocodeDatasource(requestHelper));
  }
}
