/*
 * Dagger factory for TippingUiModelMapper, which takes no arguments. create returns the one
 * factory held in InstanceHolder, while get and newInstance build a new mapper on each call.
 */
package com.telvinor.android.orderdetails.mapper;

import dagger.internal.Factory;

public final class TippingUiModelMapper_Factory implements Factory<TippingUiModelMapper> {
  @Override
  public TippingUiModelMapper get() {
    return newInstance();
  }

  public static TippingUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingUiModelMapper newInstance() {
    return new TippingUiModelMapper();
  }

  /**
   * The JVM creates this holder's INSTANCE on first use, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final TippingUiModelMapper_Factory INSTANCE = new TippingUiModelMapper_Factory();
  }
}
