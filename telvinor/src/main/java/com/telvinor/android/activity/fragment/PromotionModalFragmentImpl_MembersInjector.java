package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class PromotionModalFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(PromotionModalFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
