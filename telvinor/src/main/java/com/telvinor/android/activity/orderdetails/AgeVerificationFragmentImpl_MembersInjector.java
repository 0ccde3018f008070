package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class AgeVerificationFragmentImpl_MembersInjector {
  public static void injectFactory(AgeVerificationFragmentImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
