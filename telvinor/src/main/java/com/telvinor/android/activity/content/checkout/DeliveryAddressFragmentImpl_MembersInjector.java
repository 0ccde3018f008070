/*
 * Sets the viewModelFactory field that DeliveryAddressFragmentImpl inherits, since the subclass
 * declares none of its own. injectMembers takes a new value from the provider on each call. The
 * static injectViewModelFactory writes the field directly, so it can set the field without an
 * injector instance.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeliveryAddressFragmentImpl_MembersInjector implements MembersInjector<DeliveryAddressFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public DeliveryAddressFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryAddressFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new DeliveryAddressFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeliveryAddressFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
