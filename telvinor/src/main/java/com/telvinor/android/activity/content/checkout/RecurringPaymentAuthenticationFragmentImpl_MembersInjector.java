/*
 * Fills the factory field of RecurringPaymentAuthenticationFragmentImpl. The constructor and
 * create only keep the provider. Each injectMembers call resolves it and hands the value to the
 * static injectFactory, which writes the field directly, so that field cannot be private.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecurringPaymentAuthenticationFragmentImpl_MembersInjector implements MembersInjector<RecurringPaymentAuthenticationFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RecurringPaymentAuthenticationFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RecurringPaymentAuthenticationFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RecurringPaymentAuthenticationFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RecurringPaymentAuthenticationFragmentImpl instance) {
    // Resolved at injection time, so the value depends on the provider's scope rather than on this
    // injector.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RecurringPaymentAuthenticationFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
