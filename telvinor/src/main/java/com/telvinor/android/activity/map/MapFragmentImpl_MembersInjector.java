package com.telvinor.android.activity.map;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class MapFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(MapFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
