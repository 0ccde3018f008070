/*
 * Sets the factory field of PaymentMethodSelectionFragmentImpl from the provider it stores. Each
 * injectMembers call resolves that provider again and assigns the result through the static
 * injectFactory. The fragment must be injected before its lazy, activity-scoped view model is
 * first read.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentMethodSelectionFragmentImpl_MembersInjector implements MembersInjector<PaymentMethodSelectionFragmentImpl> {
  private final Provider<Factory> factoryProvider;

  public PaymentMethodSelectionFragmentImpl_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentMethodSelectionFragmentImpl> create(Provider<Factory> factoryProvider) {
    return new PaymentMethodSelectionFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodSelectionFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaymentMethodSelectionFragmentImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
