package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class LoyaltyFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(LoyaltyFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
