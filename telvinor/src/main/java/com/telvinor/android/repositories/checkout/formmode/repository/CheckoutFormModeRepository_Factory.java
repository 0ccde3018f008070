/*
 * Dagger factory for the form mode repository. Get builds a new repository through newInstance
 * from the provider's data source, and create wraps a provider in a new factory.
 */
package com.telvinor.android.repositories.checkout.formmode.repository;

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFormModeRepository_Factory implements Factory<CheckoutFormModeRepository> {
  private final Provider<CheckoutFormModeMemoryDataSource> dataSourceProvider;

  public CheckoutFormModeRepository_Factory(Provider<CheckoutFormModeMemoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckoutFormModeRepository get() {
    // The provider is asked on every get, so sharing of the data source depends on the provider's
    // scope.
    return newInstance(dataSourceProvider.get());
  }

  public static CheckoutFormModeRepository_Factory create(Provider<CheckoutFormModeMemoryDataSource> dataSourceProvider) {
    return new CheckoutFormModeRepository_Factory(dataSourceProvider);
  }

  public static CheckoutFormModeRepository newInstance(CheckoutFormModeMemoryDataSource dataSource) {
    return new CheckoutFormModeRepository(dataSource);
  }
}
