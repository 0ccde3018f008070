/*
 * Dagger factory that builds a FeatureUrlsDataSource around the RequestHelper its provider
 * supplies. Each get() asks the provider again and makes a new data source; create() makes a new
 * factory per call, and newInstance skips the provider when a helper is already at hand.
 */
package com.telvinor.android.repositories.featureurls;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureUrlsDataSource_Factory implements Factory<FeatureUrlsDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public FeatureUrlsDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public FeatureUrlsDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static FeatureUrlsDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new FeatureUrlsDataSource_Factory(requestHelperProvider);
  }

  public static FeatureUrlsDataSource newInstance(RequestHelper requestHelper) {
    return new FeatureUrlsDataSource(requestHelper);
  }
}
