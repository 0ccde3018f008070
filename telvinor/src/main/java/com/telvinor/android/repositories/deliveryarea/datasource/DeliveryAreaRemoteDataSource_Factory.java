/*
 * Dagger factory for DeliveryAreaRemoteDataSource. create stores a provider of
 * DeliveryAreaService, and each get takes a service from it and builds a new data source through
 * newInstance. newInstance can also be called directly with a service.
 */
package com.telvinor.android.repositories.deliveryarea.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAreaRemoteDataSource_Factory implements Factory<DeliveryAreaRemoteDataSource> {
  private final Provider<DeliveryAreaService> serviceProvider;

  public DeliveryAreaRemoteDataSource_Factory(Provider<DeliveryAreaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeliveryAreaRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static DeliveryAreaRemoteDataSource_Factory create(Provider<DeliveryAreaService> serviceProvider) {
    return new DeliveryAreaRemoteDataSource_Factory(serviceProvider);
  }

  public static DeliveryAreaRemoteDataSource newInstance(DeliveryAreaService service) {
    return new DeliveryAreaRemoteDataSource(service);
  }
}
