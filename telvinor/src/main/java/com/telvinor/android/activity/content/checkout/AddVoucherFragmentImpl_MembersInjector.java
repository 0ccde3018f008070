/*
 * Sets the factory field of AddVoucherFragmentImpl from a stored provider. injectMembers asks the
 * provider for a value on each call and assigns it through the static injectFactory, which writes
 * the field directly. The fragment must be injected before its lazy view model is first read.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddVoucherFragmentImpl_MembersInjector implements MembersInjector<AddVoucherFragmentImpl> {
  private final Provider<Factory> factoryProvider;

  public AddVoucherFragmentImpl_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddVoucherFragmentImpl> create(Provider<Factory> factoryProvider) {
    return new AddVoucherFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddVoucherFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddVoucherFragmentImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
