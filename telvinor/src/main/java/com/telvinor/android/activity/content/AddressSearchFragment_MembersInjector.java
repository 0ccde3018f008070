package com.telvinor.android.activity.content;

import androidx.lifecycle.ViewModelProvider;

public final class AddressSearchFragment_MembersInjector {
  public static void injectViewModelFactory(AddressSearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
