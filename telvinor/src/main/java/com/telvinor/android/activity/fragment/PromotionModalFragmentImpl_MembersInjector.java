/*
 * Sets the ViewModel factory on a PromotionModalFragmentImpl for Dagger. Each injectMembers call
 * fetches a factory from the stored Provider and writes it through injectViewModelFactory.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PromotionModalFragmentImpl_MembersInjector implements MembersInjector<PromotionModalFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public PromotionModalFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionModalFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new PromotionModalFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionModalFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the lateinit field that initViewModel reads right after super.onCreate.
   */
  public static void injectViewModelFactory(PromotionModalFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
