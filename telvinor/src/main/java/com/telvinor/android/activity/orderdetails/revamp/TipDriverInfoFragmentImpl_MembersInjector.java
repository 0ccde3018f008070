package com.telvinor.android.activity.orderdetails.revamp;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class TipDriverInfoFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(TipDriverInfoFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
