/*
 * Dagger factory for this page's mapper. create hands out one shared factory, while get and
 * newInstance build a fresh mapper on each call.
 */
package com.telvinor.android.checkout.recurringpayment.uimapper;

import dagger.internal.Factory;

public final class RecurringPaymentInformationUiMapper_Factory implements Factory<RecurringPaymentInformationUiMapper> {
  @Override
  public RecurringPaymentInformationUiMapper get() {
    return newInstance();
  }

  public static RecurringPaymentInformationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringPaymentInformationUiMapper newInstance() {
    return new RecurringPaymentInformationUiMapper();
  }

  /**
   * Loaded on the first create call, so INSTANCE is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final RecurringPaymentInformationUiMapper_Factory INSTANCE = new RecurringPaymentInformationUiMapper_Factory();
  }
}
