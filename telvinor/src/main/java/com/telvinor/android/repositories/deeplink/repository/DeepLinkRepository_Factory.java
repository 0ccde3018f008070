/*
 * Dagger factory for DeepLinkRepository. create wraps a provider of DeepLinkDataSource; each get
 * asks that provider for a data source and passes it to newInstance, which builds a fresh
 * repository. Whether repositories share a data source therefore depends on what the provider
 * returns.
 */
package com.telvinor.android.repositories.deeplink.repository;

import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  private final Provider<DeepLinkDataSource> dataSourceProvider;

  public DeepLinkRepository_Factory(Provider<DeepLinkDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeepLinkRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DeepLinkRepository_Factory create(Provider<DeepLinkDataSource> dataSourceProvider) {
    return new DeepLinkRepository_Factory(dataSourceProvider);
  }

  public static DeepLinkRepository newInstance(DeepLinkDataSource dataSource) {
    return new DeepLinkRepository(dataSource);
  }
}
