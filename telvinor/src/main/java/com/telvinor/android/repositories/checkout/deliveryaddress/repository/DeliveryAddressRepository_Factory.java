/*
 * Dagger factory for the address repository. Get builds a new repository through newInstance from
 * whatever data source the provider returns, and create wraps a provider in a new factory.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressRepository_Factory implements Factory<DeliveryAddressRepository> {
  private final Provider<DeliveryAddressLocalDataSource> localDataSourceProvider;

  public DeliveryAddressRepository_Factory(Provider<DeliveryAddressLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeliveryAddressRepository get() {
    // The provider is asked on every get, so whether repositories share a data source depends on
    // how that provider is scoped.
    return newInstance(localDataSourceProvider.get());
  }

  public static DeliveryAddressRepository_Factory create(Provider<DeliveryAddressLocalDataSource> localDataSourceProvider) {
    return new DeliveryAddressRepository_Factory(localDataSourceProvider);
  }

  public static DeliveryAddressRepository newInstance(DeliveryAddressLocalDataSource localDataSource) {
    return new DeliveryAddressRepository(localDataSource);
  }
}
