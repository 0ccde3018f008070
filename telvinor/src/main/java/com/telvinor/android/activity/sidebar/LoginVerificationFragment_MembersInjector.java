package com.telvinor.android.activity.sidebar;

import androidx.lifecycle.ViewModelProvider;

public final class LoginVerificationFragment_MembersInjector {
  public static void injectViewModelFactory(LoginVerificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
