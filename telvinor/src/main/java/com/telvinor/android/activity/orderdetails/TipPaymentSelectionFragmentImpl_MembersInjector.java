/*
 * Injects TipPaymentSelectionFragmentImpl's viewModelFactory, the property it overrides from
 * TipPaymentSelectionFragment, under Dagger's MembersInjector contract. injectMembers reads one
 * Factory from the held Provider and passes it to the static injectViewModelFactory.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TipPaymentSelectionFragmentImpl_MembersInjector implements MembersInjector<TipPaymentSelectionFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public TipPaymentSelectionFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TipPaymentSelectionFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new TipPaymentSelectionFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TipPaymentSelectionFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TipPaymentSelectionFragmentImpl instance, Factory viewModelFactory) {
    // The parameter is typed as the subclass, so only TipPaymentSelectionFragmentImpl instances
    // can be filled here, not other TipPaymentSelectionFragment subclasses.
    instance.viewModelFactory = viewModelFactory;
  }
}
