package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class AgeVerificationFragmentImpl_MembersInjector {
  public static void injectFactory(AgeVerificationFragmentImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
