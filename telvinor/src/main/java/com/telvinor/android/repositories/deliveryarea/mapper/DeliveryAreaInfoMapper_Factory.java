/*
 * Dagger factory for DeliveryAreaInfoMapper, whose only dependency is a DeliveryAreaMapper. create
 * keeps the provider, and each get draws a mapper from it and passes it to newInstance, so every
 * call yields a new DeliveryAreaInfoMapper.
 */
package com.telvinor.android.repositories.deliveryarea.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAreaInfoMapper_Factory implements Factory<DeliveryAreaInfoMapper> {
  private final Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

  public DeliveryAreaInfoMapper_Factory(Provider<DeliveryAreaMapper> deliveryAreaMapperProvider) {
    this.deliveryAreaMapperProvider = deliveryAreaMapperProvider;
  }

  @Override
  public DeliveryAreaInfoMapper get() {
    return newInstance(deliveryAreaMapperProvider.get());
  }

  public static DeliveryAreaInfoMapper_Factory create(Provider<DeliveryAreaMapper> deliveryAreaMapperProvider) {
    return new DeliveryAreaInfoMapper_Factory(deliveryAreaMapperProvider);
  }

  public static DeliveryAreaInfoMapper newInstance(DeliveryAreaMapper deliveryAreaMapper) {
    return new DeliveryAreaInfoMapper(deliveryAreaMapper);
  }
}
