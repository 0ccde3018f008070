/*
 * Assigns the factory property of PaymentMethodFragmentImpl. injectMembers asks the provider for a
 * value each time it runs and writes it through the static injectFactory, which sets the field
 * directly and can be used without an injector instance.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentMethodFragmentImpl_MembersInjector implements MembersInjector<PaymentMethodFragmentImpl> {
  private final Provider<Factory> factoryProvider;

  public PaymentMethodFragmentImpl_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentMethodFragmentImpl> create(Provider<Factory> factoryProvider) {
    return new PaymentMethodFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaymentMethodFragmentImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
