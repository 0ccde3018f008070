/*
 * Dagger factory that builds a new stateless mapper on each get(), while create() returns one
 * shared factory.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.mapper;

import dagger.internal.Factory;

public final class TippingPaymentStatusMapper_Factory implements Factory<TippingPaymentStatusMapper> {
  @Override
  public TippingPaymentStatusMapper get() {
    return newInstance();
  }

  public static TippingPaymentStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPaymentStatusMapper newInstance() {
    return new TippingPaymentStatusMapper();
  }

  /**
   * The holder class loads only when create() first runs, so the shared factory is built on first
   * use.
   */
  private static final class InstanceHolder {
    private static final TippingPaymentStatusMapper_Factory INSTANCE = new TippingPaymentStatusMapper_Factory();
  }
}
