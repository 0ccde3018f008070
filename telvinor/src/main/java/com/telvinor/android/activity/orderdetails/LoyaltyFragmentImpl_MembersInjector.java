/*
 * Fills LoyaltyFragmentImpl's viewModelFactory under Dagger's MembersInjector contract. create
 * wraps a Provider of ViewModelProvider.Factory, and each injectMembers call reads one Factory
 * from it and assigns it through the static injectViewModelFactory.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoyaltyFragmentImpl_MembersInjector implements MembersInjector<LoyaltyFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public LoyaltyFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new LoyaltyFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyFragmentImpl instance) {
    // Provider.get runs only when injectMembers is called, so the Factory is resolved at injection
    // time, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoyaltyFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
