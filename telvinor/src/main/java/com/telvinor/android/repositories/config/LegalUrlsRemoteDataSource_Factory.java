/*
 * Dagger factory that builds LegalUrlsRemoteDataSource from a provider of the web service
 * RequestHelper.
 */
package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalUrlsRemoteDataSource_Factory implements Factory<LegalUrlsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public LegalUrlsRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LegalUrlsRemoteDataSource get() {
    // Queries the provider on each call and returns a new data source each time.
    return newInstance(requestHelperProvider.get());
  }

  public static LegalUrlsRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    // Returns a new factory per call, while newInstance bypasses providers entirely.
    return new LegalUrlsRemoteDataSource_Factory(requestHelperProvider);
  }

  public static LegalUrlsRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new LegalUrlsRemoteDataSource(requestHelper);
  }
}
