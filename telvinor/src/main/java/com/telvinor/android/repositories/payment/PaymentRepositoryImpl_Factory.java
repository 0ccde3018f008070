/*
 * Creates PaymentRepositoryImpl objects for Dagger and wires in a RecentlyUsedIDealBankDataSource.
 * The constructor and the static create() both just store the provider. get() resolves it and
 * passes the result to newInstance, which runs the repository constructor.
 */
package com.telvinor.android.repositories.payment;

import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<RecentlyUsedIDealBankDataSource> recentlyUsedIDealBankDataSourceProvider;

  public PaymentRepositoryImpl_Factory(
      Provider<RecentlyUsedIDealBankDataSource> recentlyUsedIDealBankDataSourceProvider) {
    this.recentlyUsedIDealBankDataSourceProvider = recentlyUsedIDealBankDataSourceProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // The data source is fetched at each get(), not when the factory is built, and each call
    // yields a new repository.
    return newInstance(recentlyUsedIDealBankDataSourceProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<RecentlyUsedIDealBankDataSource> recentlyUsedIDealBankDataSourceProvider) {
    return new PaymentRepositoryImpl_Factory(recentlyUsedIDealBankDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a data source and don't need the
   * provider.
   */
  public static PaymentRepositoryImpl newInstance(
      RecentlyUsedIDealBankDataSource recentlyUsedIDealBankDataSource) {
    return new PaymentRepositoryImpl(recentlyUsedIDealBankDataSource);
  }
}
