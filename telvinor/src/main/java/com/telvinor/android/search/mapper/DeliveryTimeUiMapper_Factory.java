/*
 * Dagger factory for DeliveryTimeUiMapper, which has no dependencies; create() always returns the
 * single holder instance, and get() constructs a new mapper per call.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class DeliveryTimeUiMapper_Factory implements Factory<DeliveryTimeUiMapper> {
  @Override
  public DeliveryTimeUiMapper get() {
    return newInstance();
  }

  public static DeliveryTimeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryTimeUiMapper newInstance() {
    return new DeliveryTimeUiMapper();
  }

  /**
   * Loaded on first use of create(), so the shared factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final DeliveryTimeUiMapper_Factory INSTANCE = new DeliveryTimeUiMapper_Factory();
  }
}
