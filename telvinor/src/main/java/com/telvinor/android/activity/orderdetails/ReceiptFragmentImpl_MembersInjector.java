/*
 * Gives ReceiptFragmentImpl its viewModelFactory under Dagger's MembersInjector contract. The
 * Provider passed to create or the constructor is read once per injectMembers call, and the result
 * is stored through the static injectViewModelFactory.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReceiptFragmentImpl_MembersInjector implements MembersInjector<ReceiptFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public ReceiptFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReceiptFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new ReceiptFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReceiptFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The fragment's lazy viewModel reads this field in onViewCreated, so the assignment has to
   * happen during onCreate.
   */
  public static void injectViewModelFactory(ReceiptFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
