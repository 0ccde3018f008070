package com.telvinor.android.activity.sidebar.login.connectsocialaccount;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;

public final class ConnectSocialAccountFragment_MembersInjector {
  public static void injectViewModelFactory(ConnectSocialAccountFragment instance, ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
