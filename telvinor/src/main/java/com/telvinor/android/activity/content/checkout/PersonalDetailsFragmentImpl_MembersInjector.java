package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class PersonalDetailsFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(PersonalDetailsFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
