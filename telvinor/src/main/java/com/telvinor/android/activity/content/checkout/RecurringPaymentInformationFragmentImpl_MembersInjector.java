package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

public final class RecurringPaymentInformationFragmentImpl_MembersInjector {
  public static void injectFactory(RecurringPaymentInformationFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
