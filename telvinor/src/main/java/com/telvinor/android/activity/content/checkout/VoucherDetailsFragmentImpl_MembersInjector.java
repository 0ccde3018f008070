/*
 * Fills the factory field of VoucherDetailsFragmentImpl. The provider is kept until injectMembers
 * resolves it. The value then goes through the static injectFactory, which writes the field
 * directly and needs no injector instance, so that field cannot be private.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoucherDetailsFragmentImpl_MembersInjector implements MembersInjector<VoucherDetailsFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VoucherDetailsFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VoucherDetailsFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VoucherDetailsFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VoucherDetailsFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VoucherDetailsFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
