/*
 * A Dagger factory for PlaceOrderRemoteDataSource. It stores the RequestHelper provider, and each
 * get() takes a helper from it and builds a new data source through newInstance. create wraps a
 * provider in a new factory.
 */
package com.telvinor.android.repositories.placeorder.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceOrderRemoteDataSource_Factory implements Factory<PlaceOrderRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public PlaceOrderRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public PlaceOrderRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static PlaceOrderRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new PlaceOrderRemoteDataSource_Factory(requestHelperProvider);
  }

  public static PlaceOrderRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new PlaceOrderRemoteDataSource(requestHelper);
  }
}
