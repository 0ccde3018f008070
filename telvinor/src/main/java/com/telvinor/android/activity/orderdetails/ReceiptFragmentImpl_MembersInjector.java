package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class ReceiptFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(ReceiptFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
