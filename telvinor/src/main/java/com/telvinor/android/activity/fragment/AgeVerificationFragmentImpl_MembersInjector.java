/*
 * Sets the ViewModel factory on the order-flow AgeVerificationFragmentImpl for Dagger. Each
 * injectMembers call asks the Provider for a factory and hands it to the static injectFactory.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgeVerificationFragmentImpl_MembersInjector implements MembersInjector<AgeVerificationFragmentImpl> {
  private final Provider<Factory> factoryProvider;

  public AgeVerificationFragmentImpl_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AgeVerificationFragmentImpl> create(Provider<Factory> factoryProvider) {
    return new AgeVerificationFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AgeVerificationFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the lateinit property's backing field directly, which is what makes the override usable
   * afterwards.
   */
  public static void injectFactory(AgeVerificationFragmentImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
