/*
 * Dagger factory for the cash option mapper. create hands out one shared factory, while get and
 * newInstance build a fresh mapper on each call.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper;

import dagger.internal.Factory;

public final class CashPaymentOptionSelectorUiMapper_Factory implements Factory<CashPaymentOptionSelectorUiMapper> {
  @Override
  public CashPaymentOptionSelectorUiMapper get() {
    return newInstance();
  }

  public static CashPaymentOptionSelectorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashPaymentOptionSelectorUiMapper newInstance() {
    return new CashPaymentOptionSelectorUiMapper();
  }

  /**
   * Loaded on the first create call, so INSTANCE is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final CashPaymentOptionSelectorUiMapper_Factory INSTANCE = new CashPaymentOptionSelectorUiMapper_Factory();
  }
}
