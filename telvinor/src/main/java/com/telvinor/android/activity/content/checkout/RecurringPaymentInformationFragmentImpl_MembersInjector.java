package com.telvinor.android.activity.content.checkout;


public final class RecurringPaymentInformationFragmentImpl_MembersInjector {
  public static void injectFactory(RecurringPaymentInformationFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
