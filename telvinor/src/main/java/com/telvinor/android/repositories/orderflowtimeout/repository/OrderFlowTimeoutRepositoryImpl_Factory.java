/*
 * Dagger factory for OrderFlowTimeoutRepositoryImpl, taking a provider of ValueDataSource<Long>.
 * get pulls one value and passes it through newInstance to the constructor.
 */
package com.telvinor.android.repositories.orderflowtimeout.repository;

import com.telvinor.android.repositories.generic.ValueDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderFlowTimeoutRepositoryImpl_Factory implements Factory<OrderFlowTimeoutRepositoryImpl> {
  private final Provider<ValueDataSource<Long>> dataSourceProvider;

  public OrderFlowTimeoutRepositoryImpl_Factory(Provider<ValueDataSource<Long>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OrderFlowTimeoutRepositoryImpl get() {
    // reset clears only the data source this provider returns, so the change reaches other holders
    // of the value only when they share that instance.
    return newInstance(dataSourceProvider.get());
  }

  public static OrderFlowTimeoutRepositoryImpl_Factory create(Provider<ValueDataSource<Long>> dataSourceProvider) {
    return new OrderFlowTimeoutRepositoryImpl_Factory(dataSourceProvider);
  }

  public static OrderFlowTimeoutRepositoryImpl newInstance(ValueDataSource<Long> dataSource) {
    return new OrderFlowTimeoutRepositoryImpl(dataSource);
  }
}
