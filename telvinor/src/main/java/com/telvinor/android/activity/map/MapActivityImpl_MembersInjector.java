package com.telvinor.android.activity.map;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class MapActivityImpl_MembersInjector {
  public static void injectViewModelFactory(MapActivityImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
