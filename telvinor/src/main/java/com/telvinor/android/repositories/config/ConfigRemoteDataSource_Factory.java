/*
 * Dagger factory that builds ConfigRemoteDataSource from a provider of FastlyRequestHelper.
 */
package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRemoteDataSource_Factory implements Factory<ConfigRemoteDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ConfigRemoteDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    // Each call makes a new data source with whatever helper the provider returns at that moment.
    return newInstance(requestHelperProvider.get());
  }

  public static ConfigRemoteDataSource_Factory create(Provider<FastlyRequestHelper> requestHelperProvider) {
    // Returns a new factory per call; the provider is kept and queried only when get runs.
    return new ConfigRemoteDataSource_Factory(requestHelperProvider);
  }

  public static ConfigRemoteDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new ConfigRemoteDataSource(requestHelper);
  }
}
