/*
 * Builds ImpressumDataSource for Dagger from a provider of the CDN request helper. Each get()
 * takes a helper from the provider and returns a new data source. newInstance() builds from a
 * helper that is passed in directly.
 */
package com.telvinor.android.repositories.impressum;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpressumDataSource_Factory implements Factory<ImpressumDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ImpressumDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ImpressumDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static ImpressumDataSource_Factory create(Provider<FastlyRequestHelper> requestHelperProvider) {
    return new ImpressumDataSource_Factory(requestHelperProvider);
  }

  public static ImpressumDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new ImpressumDataSource(requestHelper);
  }
}
