/*
 * Creates OrderDetailsRemoteDataSource objects for Dagger from a RequestHelper provider. The
 * provider is stored at construction and resolved only when get() runs. The result goes to
 * newInstance, which calls the data source's constructor.
 */
package com.telvinor.android.repositories.orderdetails.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsRemoteDataSource_Factory implements Factory<OrderDetailsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderDetailsRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public OrderDetailsRemoteDataSource get() {
    // Builds a new data source on every call. Whether the RequestHelper is shared depends on how
    // its provider is bound.
    return newInstance(requestHelperProvider.get());
  }

  public static OrderDetailsRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new OrderDetailsRemoteDataSource_Factory(requestHelperProvider);
  }

  public static OrderDetailsRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new OrderDetailsRemoteDataSource(requestHelper);
  }
}
