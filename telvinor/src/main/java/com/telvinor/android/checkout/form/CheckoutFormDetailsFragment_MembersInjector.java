/*
 * Fills the viewModelFactory field of a CheckoutFormDetailsFragment for Dagger member injection.
 * injectMembers asks the held provider for a ViewModelProvider.Factory on each call and hands it
 * to the static injectViewModelFactory, which writes the field directly, so that field cannot be
 * private.
 */
package com.telvinor.android.checkout.form;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFormDetailsFragment_MembersInjector implements MembersInjector<CheckoutFormDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutFormDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutFormDetailsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutFormDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutFormDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutFormDetailsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so any factory already set is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
