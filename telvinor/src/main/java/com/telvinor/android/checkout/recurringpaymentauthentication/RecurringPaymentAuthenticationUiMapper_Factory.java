/*
 * Dagger factory for the password page mapper. create hands out one shared factory, while get and
 * newInstance build a fresh mapper on each call.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication;

import dagger.internal.Factory;

public final class RecurringPaymentAuthenticationUiMapper_Factory implements Factory<RecurringPaymentAuthenticationUiMapper> {
  @Override
  public RecurringPaymentAuthenticationUiMapper get() {
    return newInstance();
  }

  public static RecurringPaymentAuthenticationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringPaymentAuthenticationUiMapper newInstance() {
    return new RecurringPaymentAuthenticationUiMapper();
  }

  /**
   * Loaded on the first create call, so INSTANCE is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final RecurringPaymentAuthenticationUiMapper_Factory INSTANCE = new RecurringPaymentAuthenticationUiMapper_Factory();
  }
}
