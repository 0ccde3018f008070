/*
 * Dagger factory for LoyaltyPointsRepositoryImpl. get takes a remote data source from its provider
 * and builds a new repository on each call, so each repository starts with its own empty points
 * cache.
 */
package com.telvinor.android.repositories.loyaltypoints;

import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPointsRepositoryImpl_Factory implements Factory<LoyaltyPointsRepositoryImpl> {
  private final Provider<LoyaltyPointsRemoteDataSource> remoteDataSourceProvider;

  public LoyaltyPointsRepositoryImpl_Factory(Provider<LoyaltyPointsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LoyaltyPointsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * create wraps a provider for use as a Factory, and newInstance builds straight from a data
   * source already at hand.
   */
  public static LoyaltyPointsRepositoryImpl_Factory create(Provider<LoyaltyPointsRemoteDataSource> remoteDataSourceProvider) {
    return new LoyaltyPointsRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static LoyaltyPointsRepositoryImpl newInstance(LoyaltyPointsRemoteDataSource remoteDataSource) {
    return new LoyaltyPointsRepositoryImpl(remoteDataSource);
  }
}
