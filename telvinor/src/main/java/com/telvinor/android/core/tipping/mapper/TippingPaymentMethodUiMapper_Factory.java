/*
 * Gives Dagger a new TippingPaymentMethodUiMapper from each get() call. The mapper has no
 * constructor parameters, so the factory keeps no providers and create just returns a new factory.
 */
package com.telvinor.android.core.tipping.mapper;

import dagger.internal.Factory;

public final class TippingPaymentMethodUiMapper_Factory implements Factory<TippingPaymentMethodUiMapper> {
  public TippingPaymentMethodUiMapper_Factory() {
  }

  @Override
  public TippingPaymentMethodUiMapper get() {
    return newInstance();
  }

  public static TippingPaymentMethodUiMapper_Factory create() {
    return new TippingPaymentMethodUiMapper_Factory();
  }

  public static TippingPaymentMethodUiMapper newInstance() {
    return new TippingPaymentMethodUiMapper();
  }
}
