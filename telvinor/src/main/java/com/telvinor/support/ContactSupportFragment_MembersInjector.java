package com.telvinor.support;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;

public final class ContactSupportFragment_MembersInjector {
  public static void injectViewModelFactory(ContactSupportFragment instance, ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
