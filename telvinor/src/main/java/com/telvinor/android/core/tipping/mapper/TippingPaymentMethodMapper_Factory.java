/*
 * Hands Dagger a new TippingPaymentMethodMapper on each get(). The mapper takes no dependencies,
 * so the factory holds no providers, and create and newInstance only construct objects.
 */
package com.telvinor.android.core.tipping.mapper;

import dagger.internal.Factory;

public final class TippingPaymentMethodMapper_Factory implements Factory<TippingPaymentMethodMapper> {
  public TippingPaymentMethodMapper_Factory() {
  }

  @Override
  public TippingPaymentMethodMapper get() {
    return newInstance();
  }

  public static TippingPaymentMethodMapper_Factory create() {
    return new TippingPaymentMethodMapper_Factory();
  }

  public static TippingPaymentMethodMapper newInstance() {
    return new TippingPaymentMethodMapper();
  }
}
