/*
 * Dagger factory for the address data source. Each get takes a database from the provider and
 * builds a new data source around it through newInstance, while create wraps a provider in a new
 * factory.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource;

import com.telvinor.android.repositories.database.ApplicationDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressLocalDataSource_Factory implements Factory<DeliveryAddressLocalDataSource> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public DeliveryAddressLocalDataSource_Factory(Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeliveryAddressLocalDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static DeliveryAddressLocalDataSource_Factory create(Provider<ApplicationDatabase> databaseProvider) {
    return new DeliveryAddressLocalDataSource_Factory(databaseProvider);
  }

  /**
   * Direct construction for callers that already hold the database.
   */
  public static DeliveryAddressLocalDataSource newInstance(ApplicationDatabase database) {
    return new DeliveryAddressLocalDataSource(database);
  }
}
