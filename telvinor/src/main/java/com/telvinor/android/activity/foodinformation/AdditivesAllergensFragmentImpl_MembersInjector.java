package com.telvinor.android.activity.foodinformation;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class AdditivesAllergensFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(AdditivesAllergensFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
