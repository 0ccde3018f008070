/*
 * Dagger factory for the payment status repository: it keeps a provider for the data source and,
 * on each get(), takes a data source from it and builds a new repository.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository;

import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TippingPaymentStatusRepositoryImpl_Factory implements Factory<TippingPaymentStatusRepositoryImpl> {
  private final Provider<TippingPaymentStatusDataSource> dataSourceProvider;

  public TippingPaymentStatusRepositoryImpl_Factory(Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TippingPaymentStatusRepositoryImpl get() {
    // The provider is called on every get(), so whether repositories share one data source depends
    // on how that provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static TippingPaymentStatusRepositoryImpl_Factory create(Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    return new TippingPaymentStatusRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TippingPaymentStatusRepositoryImpl newInstance(TippingPaymentStatusDataSource dataSource) {
    return new TippingPaymentStatusRepositoryImpl(dataSource);
  }
}
