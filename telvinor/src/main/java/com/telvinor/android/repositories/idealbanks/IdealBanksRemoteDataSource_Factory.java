/*
 * Supplies IdealBanksRemoteDataSource objects built around a RequestHelper;
 * IdealBanksRepositoryImpl_Factory in the same package receives objects of this type through its
 * provider.
 */
package com.telvinor.android.repositories.idealbanks;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdealBanksRemoteDataSource_Factory implements Factory<IdealBanksRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public IdealBanksRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public IdealBanksRemoteDataSource get() {
    // Nothing is cached, so two get() calls yield two separate data sources even if the provider
    // returns the same helper both times.
    return newInstance(requestHelperProvider.get());
  }

  public static IdealBanksRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new IdealBanksRemoteDataSource_Factory(requestHelperProvider);
  }

  public static IdealBanksRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new IdealBanksRemoteDataSource(requestHelper);
  }
}
