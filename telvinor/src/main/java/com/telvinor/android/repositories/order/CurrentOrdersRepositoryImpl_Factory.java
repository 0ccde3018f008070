/*
 * Dagger factory for CurrentOrdersRepositoryImpl: get takes an OrdersLocalDataSource from the
 * stored provider and passes it through newInstance to the constructor. create only wraps a
 * provider in a new factory.
 */
package com.telvinor.android.repositories.order;

import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentOrdersRepositoryImpl_Factory implements Factory<CurrentOrdersRepositoryImpl> {
  private final Provider<OrdersLocalDataSource> localDataSourceProvider;

  public CurrentOrdersRepositoryImpl_Factory(Provider<OrdersLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CurrentOrdersRepositoryImpl get() {
    // Builds a new repository on each call; the factory caches nothing.
    return newInstance(localDataSourceProvider.get());
  }

  public static CurrentOrdersRepositoryImpl_Factory create(Provider<OrdersLocalDataSource> localDataSourceProvider) {
    return new CurrentOrdersRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static CurrentOrdersRepositoryImpl newInstance(OrdersLocalDataSource localDataSource) {
    return new CurrentOrdersRepositoryImpl(localDataSource);
  }
}
