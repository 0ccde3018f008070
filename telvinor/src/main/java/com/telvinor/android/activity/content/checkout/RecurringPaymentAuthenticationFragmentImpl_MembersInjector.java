package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

public final class RecurringPaymentAuthenticationFragmentImpl_MembersInjector {
  public static void injectFactory(RecurringPaymentAuthenticationFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
