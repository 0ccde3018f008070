/*
 * Dagger factory that builds PlaceTippingPaymentRepositoryImpl from a
 * TippingPlacePaymentDataSource supplied by an injected Provider.
 */
package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceTippingPaymentRepositoryImpl_Factory implements Factory<PlaceTippingPaymentRepositoryImpl> {
  /**
   * The provider is held rather than resolved at once, so the data source is only fetched when get
   * is called.
   */
  private final Provider<TippingPlacePaymentDataSource> dataSourceProvider;

  public PlaceTippingPaymentRepositoryImpl_Factory(Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlaceTippingPaymentRepositoryImpl get() {
    // Each call resolves the provider again and wraps the result in a new repository.
    return newInstance(dataSourceProvider.get());
  }

  public static PlaceTippingPaymentRepositoryImpl_Factory create(Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    // Returns a new factory on every call.
    return new PlaceTippingPaymentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PlaceTippingPaymentRepositoryImpl newInstance(TippingPlacePaymentDataSource dataSource) {
    return new PlaceTippingPaymentRepositoryImpl(dataSource);
  }
}
