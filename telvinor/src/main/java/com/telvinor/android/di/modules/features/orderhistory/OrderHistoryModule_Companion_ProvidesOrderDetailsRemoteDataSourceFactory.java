/*
 * Provides OrderDetailsRemoteDataSource by fetching a RequestHelper from the held provider and
 * passing it to OrderHistoryModule's companion. The factory keeps no data source, so each get()
 * asks the provider again and builds a new one.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory implements Factory<OrderDetailsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public OrderDetailsRemoteDataSource get() {
    return providesOrderDetailsRemoteDataSource(requestHelperProvider.get());
  }

  /**
   * Only stores the provider; the request helper is not requested until get().
   */
  public static OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory create(Provider<RequestHelper> requestHelperProvider) {
    return new OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory(requestHelperProvider);
  }

  /**
   * Usable without a factory; a null from the module method raises an exception.
   */
  public static OrderDetailsRemoteDataSource providesOrderDetailsRemoteDataSource(RequestHelper requestHelper) {
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.Companion.providesOrderDetailsRemoteDataSource(requestHelper));
  }
}
