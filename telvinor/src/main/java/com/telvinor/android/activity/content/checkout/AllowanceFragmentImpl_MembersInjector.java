package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class AllowanceFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(AllowanceFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
