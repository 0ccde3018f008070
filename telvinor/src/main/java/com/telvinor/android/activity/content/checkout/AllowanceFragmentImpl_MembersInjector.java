/*
 * Sets the viewModelFactory field of AllowanceFragmentImpl. injectMembers takes a fresh value from
 * the stored provider on each call and writes it through the static injectViewModelFactory, which
 * assigns the field directly. The fragment must be injected before its lazily created view model
 * is first read.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllowanceFragmentImpl_MembersInjector implements MembersInjector<AllowanceFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public AllowanceFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllowanceFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new AllowanceFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllowanceFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AllowanceFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
