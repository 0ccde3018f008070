/*
 * A Dagger factory for PlaceOrderRepositoryImpl. It holds one provider each for the data source
 * and the three mappers, and each get() takes one value from every provider and builds a new
 * repository through newInstance. create wraps four providers in a new factory, and newInstance
 * calls the constructor with values already in hand.
 */
package com.telvinor.android.repositories.placeorder.repository;

import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource;
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper;
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceOrderRepositoryImpl_Factory implements Factory<PlaceOrderRepositoryImpl> {
  /**
   * Final, set once by the constructor and read only in get().
   */
  private final Provider<PlaceOrderRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PlaceOrderParameterMapper> parameterMapperProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<OrderPlacementErrorMapper> errorMapperProvider;

  public PlaceOrderRepositoryImpl_Factory(Provider<PlaceOrderRemoteDataSource> remoteDataSourceProvider, Provider<PlaceOrderParameterMapper> parameterMapperProvider, Provider<OrderMapper> orderMapperProvider, Provider<OrderPlacementErrorMapper> errorMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.parameterMapperProvider = parameterMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PlaceOrderRepositoryImpl get() {
    // Values are pulled in constructor order, data source first and error mapper last. Each call
    // builds a new repository, though its dependencies are shared if the providers return the same
    // objects.
    return newInstance(remoteDataSourceProvider.get(), parameterMapperProvider.get(), orderMapperProvider.get(), errorMapperProvider.get());
  }

  public static PlaceOrderRepositoryImpl_Factory create(Provider<PlaceOrderRemoteDataSource> remoteDataSourceProvider, Provider<PlaceOrderParameterMapper> parameterMapperProvider, Provider<OrderMapper> orderMapperProvider, Provider<OrderPlacementErrorMapper> errorMapperProvider) {
    return new PlaceOrderRepositoryImpl_Factory(remoteDataSourceProvider, parameterMapperProvider, orderMapperProvider, errorMapperProvider);
  }

  public static PlaceOrderRepositoryImpl newInstance(PlaceOrderRemoteDataSource remoteDataSource, PlaceOrderParameterMapper parameterMapper, OrderMapper orderMapper, OrderPlacementErrorMapper errorMapper) {
    return new PlaceOrderRepositoryImpl(remoteDataSource, parameterMapper, orderMapper, errorMapper);
  }
}
