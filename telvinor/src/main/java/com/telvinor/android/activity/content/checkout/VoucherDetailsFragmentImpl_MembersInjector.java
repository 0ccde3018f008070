package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

public final class VoucherDetailsFragmentImpl_MembersInjector {
  public static void injectFactory(VoucherDetailsFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
