/*
 * Supplies ReverseGeocodeDataSource objects to a Dagger graph, each wrapping a RequestHelper
 * pulled from the provider at the moment get() is called.
 */
package com.telvinor.android.repositories.googleplaces.sources;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReverseGeocodeDataSource_Factory implements Factory<ReverseGeocodeDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public ReverseGeocodeDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ReverseGeocodeDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static ReverseGeocodeDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    // Returns a fresh factory on each call, with no shared instance as in the no-argument
    // factories, because each factory holds its own provider.
    return new ReverseGeocodeDataSource_Factory(requestHelperProvider);
  }

  public static ReverseGeocodeDataSource newInstance(RequestHelper requestHelper) {
    return new ReverseGeocodeDataSource(requestHelper);
  }
}
