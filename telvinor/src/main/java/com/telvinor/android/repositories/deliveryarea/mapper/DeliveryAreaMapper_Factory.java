/*
 * Builds DeliveryAreaMapper instances for Dagger. The factory holds a provider of
 * DeliveryCostRangeMapper, and each get builds a new DeliveryAreaMapper around the mapper that
 * provider returns. create and newInstance are the static entry points for building the factory
 * and the mapper.
 */
package com.telvinor.android.repositories.deliveryarea.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAreaMapper_Factory implements Factory<DeliveryAreaMapper> {
  private final Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

  public DeliveryAreaMapper_Factory(Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider) {
    this.deliveryCostRangeMapperProvider = deliveryCostRangeMapperProvider;
  }

  @Override
  public DeliveryAreaMapper get() {
    return newInstance(deliveryCostRangeMapperProvider.get());
  }

  public static DeliveryAreaMapper_Factory create(Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider) {
    return new DeliveryAreaMapper_Factory(deliveryCostRangeMapperProvider);
  }

  public static DeliveryAreaMapper newInstance(DeliveryCostRangeMapper deliveryCostRangeMapper) {
    return new DeliveryAreaMapper(deliveryCostRangeMapper);
  }
}
