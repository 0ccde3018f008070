package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class PaymentMethodSelectionFragmentImpl_MembersInjector {
  public static void injectFactory(PaymentMethodSelectionFragmentImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
