/*
 * Dagger factory for DeliveryFeeUiMapper, which has no dependencies; create() always returns the
 * single holder instance, and get() still constructs a new mapper per call.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class DeliveryFeeUiMapper_Factory implements Factory<DeliveryFeeUiMapper> {
  @Override
  public DeliveryFeeUiMapper get() {
    return newInstance();
  }

  public static DeliveryFeeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryFeeUiMapper newInstance() {
    return new DeliveryFeeUiMapper();
  }

  /**
   * The holder delays building the shared factory until create() first runs, and class
   * initialisation guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final DeliveryFeeUiMapper_Factory INSTANCE = new DeliveryFeeUiMapper_Factory();
  }
}
