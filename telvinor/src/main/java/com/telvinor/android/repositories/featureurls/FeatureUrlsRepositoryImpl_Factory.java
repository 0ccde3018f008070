/*
 * Dagger factory for FeatureUrlsRepositoryImpl. get() takes a data source from the provider and
 * builds a new repository, which wraps that source in its own data-layer FeatureUrlsRepository;
 * create() returns a new factory each time, and newInstance builds from a given source.
 */
package com.telvinor.android.repositories.featureurls;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureUrlsRepositoryImpl_Factory implements Factory<FeatureUrlsRepositoryImpl> {
  private final Provider<FeatureUrlsDataSource> dataSourceProvider;

  public FeatureUrlsRepositoryImpl_Factory(Provider<FeatureUrlsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureUrlsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FeatureUrlsRepositoryImpl_Factory create(Provider<FeatureUrlsDataSource> dataSourceProvider) {
    return new FeatureUrlsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static FeatureUrlsRepositoryImpl newInstance(FeatureUrlsDataSource dataSource) {
    return new FeatureUrlsRepositoryImpl(dataSource);
  }
}
