/*
 * Supplies PaymentStatusDataMapper for Dagger through a single factory created lazily by the
 * holder class. Every get() builds a new stateless mapper, so instances are interchangeable.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

public final class PaymentStatusDataMapper_Factory implements Factory<PaymentStatusDataMapper> {
  @Override
  public PaymentStatusDataMapper get() {
    return newInstance();
  }

  public static PaymentStatusDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusDataMapper newInstance() {
    return new PaymentStatusDataMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentStatusDataMapper_Factory INSTANCE = new PaymentStatusDataMapper_Factory();
  }
}
