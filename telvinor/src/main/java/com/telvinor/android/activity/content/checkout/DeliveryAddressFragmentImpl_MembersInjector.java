package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class DeliveryAddressFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(DeliveryAddressFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
