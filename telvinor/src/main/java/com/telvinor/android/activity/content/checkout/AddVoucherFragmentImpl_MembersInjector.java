package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class AddVoucherFragmentImpl_MembersInjector {
  public static void injectFactory(AddVoucherFragmentImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
