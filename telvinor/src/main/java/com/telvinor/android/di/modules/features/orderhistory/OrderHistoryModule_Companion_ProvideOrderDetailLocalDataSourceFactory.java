/*
 * Supplies OrderDetailsLocalDataSource through OrderHistoryModule's companion, with no
 * dependencies to fetch. The factory holds no state, so create() hands out one instance kept in
 * InstanceHolder, built when that holder class is first touched. Each get() still asks the module
 * for a new data source.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory implements Factory<OrderDetailsLocalDataSource> {
  @Override
  public OrderDetailsLocalDataSource get() {
    return provideOrderDetailLocalDataSource();
  }

  public static OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsLocalDataSource provideOrderDetailLocalDataSource() {
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.Companion.provideOrderDetailLocalDataSource());
  }

  private static final class InstanceHolder {
    private static final OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory INSTANCE = new OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory();
  }
}
