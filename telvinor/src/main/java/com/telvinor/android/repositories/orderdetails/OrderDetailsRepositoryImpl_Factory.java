/*
 * Dagger factory for OrderDetailsRepositoryImpl, built from one provider for the remote data
 * source and one for the local data source.
 */
package com.telvinor.android.repositories.orderdetails;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * create wraps the two providers. get pulls the remote source and then the local one, and passes
 * them to newInstance, which simply calls the constructor.
 */
public final class OrderDetailsRepositoryImpl_Factory implements Factory<OrderDetailsRepositoryImpl> {
  private final Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<OrderDetailsLocalDataSource> localDataSourceProvider;

  public OrderDetailsRepositoryImpl_Factory(Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider, Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OrderDetailsRepositoryImpl get() {
    // The in-memory details cache belongs to the local data source, so two repositories from this
    // factory share it only if the local provider returns the same instance.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static OrderDetailsRepositoryImpl_Factory create(Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider, Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    return new OrderDetailsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static OrderDetailsRepositoryImpl newInstance(OrderDetailsRemoteDataSource remoteDataSource, OrderDetailsLocalDataSource localDataSource) {
    return new OrderDetailsRepositoryImpl(remoteDataSource, localDataSource);
  }
}
