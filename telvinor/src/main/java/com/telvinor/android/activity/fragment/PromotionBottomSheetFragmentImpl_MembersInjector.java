package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class PromotionBottomSheetFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(PromotionBottomSheetFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
