/*
 * Dagger factory for LoyaltyPointsRemoteDataSource. get takes a RequestHelper from the provider
 * and builds a new data source on every call.
 */
package com.telvinor.android.repositories.loyaltypoints.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPointsRemoteDataSource_Factory implements Factory<LoyaltyPointsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public LoyaltyPointsRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LoyaltyPointsRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  /**
   * create wraps a provider for use as a Factory; newInstance builds straight from a RequestHelper
   * already at hand.
   */
  public static LoyaltyPointsRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new LoyaltyPointsRemoteDataSource_Factory(requestHelperProvider);
  }

  public static LoyaltyPointsRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new LoyaltyPointsRemoteDataSource(requestHelper);
  }
}
