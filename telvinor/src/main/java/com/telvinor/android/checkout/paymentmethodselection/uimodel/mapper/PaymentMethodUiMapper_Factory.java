/*
 * Dagger factory for PaymentMethodUiMapper. create returns one shared factory, while get and
 * newInstance build a new mapper on every call.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper;

import dagger.internal.Factory;

public final class PaymentMethodUiMapper_Factory implements Factory<PaymentMethodUiMapper> {
  @Override
  public PaymentMethodUiMapper get() {
    return newInstance();
  }

  public static PaymentMethodUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodUiMapper newInstance() {
    return new PaymentMethodUiMapper();
  }

  /**
   * Holder class defers building INSTANCE to the first create call.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodUiMapper_Factory INSTANCE = new PaymentMethodUiMapper_Factory();
  }
}
