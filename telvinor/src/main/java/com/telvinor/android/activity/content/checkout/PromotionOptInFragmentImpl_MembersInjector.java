package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

public final class PromotionOptInFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(PromotionOptInFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
