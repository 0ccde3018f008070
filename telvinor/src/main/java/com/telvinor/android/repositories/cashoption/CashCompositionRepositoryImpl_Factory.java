/*
 * Dagger factory for the cash option repository. Each get asks the provider for a data source and
 * passes it to newInstance, so every get builds a new repository. Whether those repositories share
 * one data source depends on how the provider is scoped.
 */
package com.telvinor.android.repositories.cashoption;

import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashCompositionRepositoryImpl_Factory implements Factory<CashCompositionRepositoryImpl> {
  private final Provider<SelectedCashCompositionMemoryDataSource> dataSourceProvider;

  public CashCompositionRepositoryImpl_Factory(Provider<SelectedCashCompositionMemoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CashCompositionRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CashCompositionRepositoryImpl_Factory create(Provider<SelectedCashCompositionMemoryDataSource> dataSourceProvider) {
    return new CashCompositionRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Builds the repository directly from a data source that the caller already holds, with no
   * provider involved.
   */
  public static CashCompositionRepositoryImpl newInstance(SelectedCashCompositionMemoryDataSource dataSource) {
    return new CashCompositionRepositoryImpl(dataSource);
  }
}
