/*
 * Supplies AllowanceDataSource objects, using the type imported from the allowanceoverview
 * datasource package, each wrapping a RequestHelper obtained from the stored provider at call
 * time.
 */
package com.telvinor.android.repositories.allowance.datasource;

import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceDataSource_Factory implements Factory<AllowanceDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AllowanceDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AllowanceDataSource get() {
    // The helper is fetched inside get() rather than in the constructor, so the provider is
    // consulted only when a data source is actually requested.
    return newInstance(requestHelperProvider.get());
  }

  public static AllowanceDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new AllowanceDataSource_Factory(requestHelperProvider);
  }

  public static AllowanceDataSource newInstance(RequestHelper requestHelper) {
    return new AllowanceDataSource(requestHelper);
  }
}
