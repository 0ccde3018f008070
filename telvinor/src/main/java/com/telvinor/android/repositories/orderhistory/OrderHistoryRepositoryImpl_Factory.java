/*
 * A Dagger factory that builds OrderHistoryRepositoryImpl from four providers, one for each
 * constructor argument. The providers are stored once, at construction. Each get() pulls a value
 * from every provider and hands the four values to newInstance, which calls the constructor
 * directly. create is a static shortcut that wraps the same four providers in a new factory.
 */
package com.telvinor.android.repositories.orderhistory;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderHistoryRepositoryImpl_Factory implements Factory<OrderHistoryRepositoryImpl> {
  /**
   * Each provider field is final and is read only inside get().
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<DineInDataSource> dineInDataSourceProvider;

  private final Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

  public OrderHistoryRepositoryImpl_Factory(Provider<CoroutineContextProvider> dispatchersProvider, Provider<RequestHelper> requestHelperProvider, Provider<DineInDataSource> dineInDataSourceProvider, Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.dineInDataSourceProvider = dineInDataSourceProvider;
    this.orderHistoryDataDomainMapperProvider = orderHistoryDataDomainMapperProvider;
  }

  @Override
  public OrderHistoryRepositoryImpl get() {
    // The providers are read in the constructor's parameter order, because newInstance passes the
    // four values by position.
    return newInstance(dispatchersProvider.get(), requestHelperProvider.get(), dineInDataSourceProvider.get(), orderHistoryDataDomainMapperProvider.get());
  }

  public static OrderHistoryRepositoryImpl_Factory create(Provider<CoroutineContextProvider> dispatchersProvider, Provider<RequestHelper> requestHelperProvider, Provider<DineInDataSource> dineInDataSourceProvider, Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    return new OrderHistoryRepositoryImpl_Factory(dispatchersProvider, requestHelperProvider, dineInDataSourceProvider, orderHistoryDataDomainMapperProvider);
  }

  /**
   * Being static, this builds the repository from values already in hand, with no factory or
   * provider involved.
   */
  public static OrderHistoryRepositoryImpl newInstance(CoroutineContextProvider dispatchers, RequestHelper requestHelper, DineInDataSource dineInDataSource, OrderHistoryDataDomainMapper orderHistoryDataDomainMapper) {
    return new OrderHistoryRepositoryImpl(dispatchers, requestHelper, dineInDataSource, orderHistoryDataDomainMapper);
  }
}
