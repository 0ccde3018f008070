/*
 * Dagger factory for PaymentStatusUiMapper. It needs no inputs, so create() returns one factory
 * from a lazily loaded holder class, and get() makes a new mapper through newInstance on every
 * call.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class PaymentStatusUiMapper_Factory implements Factory<PaymentStatusUiMapper> {
  @Override
  public PaymentStatusUiMapper get() {
    return newInstance();
  }

  public static PaymentStatusUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusUiMapper newInstance() {
    return new PaymentStatusUiMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentStatusUiMapper_Factory INSTANCE = new PaymentStatusUiMapper_Factory();
  }
}
