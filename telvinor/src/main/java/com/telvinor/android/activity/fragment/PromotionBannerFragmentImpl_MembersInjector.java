package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class PromotionBannerFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(PromotionBannerFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
