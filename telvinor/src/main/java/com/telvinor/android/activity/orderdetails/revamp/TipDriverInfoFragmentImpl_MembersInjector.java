/*
 * Fills the viewModelFactory that TipDriverInfoFragmentImpl overrides from TipDriverInfoFragment,
 * under Dagger's MembersInjector contract. Each injectMembers call reads one Factory from the held
 * Provider and writes it through the static injectViewModelFactory.
 */
package com.telvinor.android.activity.orderdetails.revamp;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TipDriverInfoFragmentImpl_MembersInjector implements MembersInjector<TipDriverInfoFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public TipDriverInfoFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TipDriverInfoFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new TipDriverInfoFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TipDriverInfoFragmentImpl instance) {
    // The Provider is read at injection time, so each injected fragment gets whatever Factory the
    // Provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TipDriverInfoFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
