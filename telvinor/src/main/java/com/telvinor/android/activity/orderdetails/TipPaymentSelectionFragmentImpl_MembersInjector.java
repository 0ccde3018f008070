package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class TipPaymentSelectionFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(TipPaymentSelectionFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
