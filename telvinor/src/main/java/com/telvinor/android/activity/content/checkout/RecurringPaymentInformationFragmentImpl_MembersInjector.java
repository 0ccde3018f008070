/*
 * Fills the factory field of RecurringPaymentInformationFragmentImpl. The provider is only stored
 * by the constructor and create. Each injectMembers call resolves it and passes the value to the
 * static injectFactory, which assigns the field directly, so that field cannot be private.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecurringPaymentInformationFragmentImpl_MembersInjector implements MembersInjector<RecurringPaymentInformationFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RecurringPaymentInformationFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RecurringPaymentInformationFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RecurringPaymentInformationFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RecurringPaymentInformationFragmentImpl instance) {
    // Resolved at injection time, so the value depends on the provider's scope rather than on this
    // injector.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RecurringPaymentInformationFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
