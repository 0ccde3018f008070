/*
 * Dagger factory for OrdersLocalDataSourceImpl, holding one provider for OrderDataDao and one for
 * OrderDataMapper. get draws one value from each, DAO first, and passes both to newInstance, which
 * calls the constructor. create only wraps the providers in a new factory.
 */
package com.telvinor.android.repositories.order.datasource;

import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.order.model.OrderDataMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrdersLocalDataSourceImpl_Factory implements Factory<OrdersLocalDataSourceImpl> {
  private final Provider<OrderDataDao> orderDataDaoProvider;

  private final Provider<OrderDataMapper> orderDataMapperProvider;

  public OrdersLocalDataSourceImpl_Factory(Provider<OrderDataDao> orderDataDaoProvider, Provider<OrderDataMapper> orderDataMapperProvider) {
    this.orderDataDaoProvider = orderDataDaoProvider;
    this.orderDataMapperProvider = orderDataMapperProvider;
  }

  @Override
  public OrdersLocalDataSourceImpl get() {
    // Each call yields a new data source. Whether the DAO and mapper are shared depends on what
    // the providers return.
    return newInstance(orderDataDaoProvider.get(), orderDataMapperProvider.get());
  }

  public static OrdersLocalDataSourceImpl_Factory create(Provider<OrderDataDao> orderDataDaoProvider, Provider<OrderDataMapper> orderDataMapperProvider) {
    return new OrdersLocalDataSourceImpl_Factory(orderDataDaoProvider, orderDataMapperProvider);
  }

  public static OrdersLocalDataSourceImpl newInstance(OrderDataDao orderDataDao, OrderDataMapper orderDataMapper) {
    return new OrdersLocalDataSourceImpl(orderDataDao, orderDataMapper);
  }
}
