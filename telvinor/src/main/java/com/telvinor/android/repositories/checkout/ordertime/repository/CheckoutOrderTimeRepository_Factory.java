/*
 * Dagger factory for the order time repository. Get builds a new repository through newInstance
 * around the provider's data source, and create wraps a provider in a new factory.
 */
package com.telvinor.android.repositories.checkout.ordertime.repository;

import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutOrderTimeRepository_Factory implements Factory<CheckoutOrderTimeRepository> {
  private final Provider<CheckoutOrderTimeLocalDataSource> dataSourceProvider;

  public CheckoutOrderTimeRepository_Factory(Provider<CheckoutOrderTimeLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckoutOrderTimeRepository get() {
    // The provider is asked on every get, so sharing of the data source depends on the provider's
    // scope.
    return newInstance(dataSourceProvider.get());
  }

  public static CheckoutOrderTimeRepository_Factory create(Provider<CheckoutOrderTimeLocalDataSource> dataSourceProvider) {
    return new CheckoutOrderTimeRepository_Factory(dataSourceProvider);
  }

  public static CheckoutOrderTimeRepository newInstance(CheckoutOrderTimeLocalDataSource dataSource) {
    return new CheckoutOrderTimeRepository(dataSource);
  }
}
