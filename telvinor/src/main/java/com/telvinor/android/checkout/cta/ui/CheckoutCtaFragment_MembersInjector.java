/*
 * Sets the factory field of a CheckoutCtaFragment. injectMembers asks the provider for a
 * ViewModelProvider.Factory on each call and assigns it directly, and this must happen before
 * onViewCreated reads factory.
 */
package com.telvinor.android.checkout.cta.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutCtaFragment_MembersInjector implements MembersInjector<CheckoutCtaFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CheckoutCtaFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CheckoutCtaFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CheckoutCtaFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CheckoutCtaFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CheckoutCtaFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
