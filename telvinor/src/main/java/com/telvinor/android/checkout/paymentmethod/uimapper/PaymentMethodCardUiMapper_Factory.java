/*
 * Dagger factory for PaymentMethodCardUiMapper. Since the mapper needs no inputs, create() returns
 * the same factory, made the first time InstanceHolder is loaded, and get() calls newInstance for
 * a new mapper each time.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper;

import dagger.internal.Factory;

public final class PaymentMethodCardUiMapper_Factory implements Factory<PaymentMethodCardUiMapper> {
  @Override
  public PaymentMethodCardUiMapper get() {
    return newInstance();
  }

  public static PaymentMethodCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodCardUiMapper newInstance() {
    return new PaymentMethodCardUiMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentMethodCardUiMapper_Factory INSTANCE = new PaymentMethodCardUiMapper_Factory();
  }
}
