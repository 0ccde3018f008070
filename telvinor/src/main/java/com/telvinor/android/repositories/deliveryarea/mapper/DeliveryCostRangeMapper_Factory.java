/*
 * Dagger factory for DeliveryCostRangeMapper. create keeps a provider of BigDecimalTransform, and
 * each get obtains a transform from it and builds a new mapper through newInstance, which callers
 * that already have a transform can use directly.
 */
package com.telvinor.android.repositories.deliveryarea.mapper;

import com.telvinor.android.repositories.service.transforms.BigDecimalTransform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryCostRangeMapper_Factory implements Factory<DeliveryCostRangeMapper> {
  private final Provider<BigDecimalTransform> transformProvider;

  public DeliveryCostRangeMapper_Factory(Provider<BigDecimalTransform> transformProvider) {
    this.transformProvider = transformProvider;
  }

  @Override
  public DeliveryCostRangeMapper get() {
    return newInstance(transformProvider.get());
  }

  public static DeliveryCostRangeMapper_Factory create(Provider<BigDecimalTransform> transformProvider) {
    return new DeliveryCostRangeMapper_Factory(transformProvider);
  }

  public static DeliveryCostRangeMapper newInstance(BigDecimalTransform transform) {
    return new DeliveryCostRangeMapper(transform);
  }
}
