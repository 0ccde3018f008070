/*
 * Dagger factory for the sub-option picker mapper. create hands out one shared factory, while get
 * and newInstance build a fresh mapper on each call.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper;

import dagger.internal.Factory;

public final class SubPaymentMethodSelectorUiMapper_Factory implements Factory<SubPaymentMethodSelectorUiMapper> {
  @Override
  public SubPaymentMethodSelectorUiMapper get() {
    return newInstance();
  }

  public static SubPaymentMethodSelectorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubPaymentMethodSelectorUiMapper newInstance() {
    return new SubPaymentMethodSelectorUiMapper();
  }

  /**
   * Loaded on the first create call, so INSTANCE is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final SubPaymentMethodSelectorUiMapper_Factory INSTANCE = new SubPaymentMethodSelectorUiMapper_Factory();
  }
}
