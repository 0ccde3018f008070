/*
 * Dagger factory that builds TippingPaymentRepositoryImpl around a RemoteTippingPaymentDataSource
 * taken from the injected Provider.
 */
package com.telvinor.android.repositories.tipping;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TippingPaymentRepositoryImpl_Factory implements Factory<TippingPaymentRepositoryImpl> {
  /**
   * The provider is held rather than resolved, so the data source is only fetched when get runs.
   */
  private final Provider<RemoteTippingPaymentDataSource> remoteDataSourceProvider;

  public TippingPaymentRepositoryImpl_Factory(Provider<RemoteTippingPaymentDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TippingPaymentRepositoryImpl get() {
    // Each call resolves the provider again and builds a new repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static TippingPaymentRepositoryImpl_Factory create(Provider<RemoteTippingPaymentDataSource> remoteDataSourceProvider) {
    // Returns a new factory on every call.
    return new TippingPaymentRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static TippingPaymentRepositoryImpl newInstance(RemoteTippingPaymentDataSource remoteDataSource) {
    return new TippingPaymentRepositoryImpl(remoteDataSource);
  }
}
