/*
 * Dagger factory for TippingPlacePaymentMapper. One shared factory is created lazily by the holder
 * class, and each get builds a new mapper because it has no dependencies.
 */
package com.telvinor.android.repositories.tipping.mapper;

import dagger.internal.Factory;

public final class TippingPlacePaymentMapper_Factory implements Factory<TippingPlacePaymentMapper> {
  @Override
  public TippingPlacePaymentMapper get() {
    return newInstance();
  }

  public static TippingPlacePaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPlacePaymentMapper newInstance() {
    return new TippingPlacePaymentMapper();
  }

  private static final class InstanceHolder {
    private static final TippingPlacePaymentMapper_Factory INSTANCE = new TippingPlacePaymentMapper_Factory();
  }
}
