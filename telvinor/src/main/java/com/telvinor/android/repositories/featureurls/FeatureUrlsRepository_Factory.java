/*
 * Supplies FeatureUrlsRepository objects to a Dagger graph, each built on a FeatureUrlsDataSource
 * fetched from the stored provider when get() runs.
 */
package com.telvinor.android.repositories.featureurls;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureUrlsRepository_Factory implements Factory<FeatureUrlsRepository> {
  private final Provider<FeatureUrlsDataSource> dataSourceProvider;

  public FeatureUrlsRepository_Factory(Provider<FeatureUrlsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureUrlsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FeatureUrlsRepository_Factory create(
      Provider<FeatureUrlsDataSource> dataSourceProvider) {
    return new FeatureUrlsRepository_Factory(dataSourceProvider);
  }

  /**
   * Takes the data source directly, so callers that already hold one can build a repository
   * without any provider.
   */
  public static FeatureUrlsRepository newInstance(FeatureUrlsDataSource dataSource) {
    return new FeatureUrlsRepository(dataSource);
  }
}
