package com.telvinor.android.activity.content.checkout;


public final class VoucherDetailsFragmentImpl_MembersInjector {
  public static void injectFactory(VoucherDetailsFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
