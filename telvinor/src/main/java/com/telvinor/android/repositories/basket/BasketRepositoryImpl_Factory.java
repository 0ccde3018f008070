/*
 * Builds BasketRepositoryImpl instances for Dagger, taking a BasketDataSource from the injected
 * provider each time.
 */
package com.telvinor.android.repositories.basket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketRepositoryImpl_Factory implements Factory<BasketRepositoryImpl> {
  private final Provider<BasketDataSource> dataSourceProvider;

  public BasketRepositoryImpl_Factory(Provider<BasketDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BasketRepositoryImpl get() {
    // Each get makes a new repository, and repositories share baskets only when the provider hands
    // out the same data source.
    return newInstance(dataSourceProvider.get());
  }

  public static BasketRepositoryImpl_Factory create(Provider<BasketDataSource> dataSourceProvider) {
    return new BasketRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BasketRepositoryImpl newInstance(BasketDataSource dataSource) {
    return new BasketRepositoryImpl(dataSource);
  }
}
