package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class PaymentMethodFragmentImpl_MembersInjector {
  public static void injectFactory(PaymentMethodFragmentImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
