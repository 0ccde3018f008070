/*
 * Fills the viewModelFactory field of an existing CheckoutDineInFragment instead of creating the
 * fragment. injectMembers fetches a factory from the stored Provider and hands it to the static
 * injectViewModelFactory, which assigns the field directly.
 */
package com.telvinor.android.checkout.dinein;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutDineInFragment_MembersInjector implements MembersInjector<CheckoutDineInFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutDineInFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutDineInFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutDineInFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutDineInFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutDineInFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This direct assignment needs the field to be reachable from this package, so it cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
