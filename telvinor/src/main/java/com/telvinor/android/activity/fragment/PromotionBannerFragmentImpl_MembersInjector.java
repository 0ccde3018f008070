/*
 * Sets the ViewModel factory on a PromotionBannerFragmentImpl for Dagger. Each injectMembers call
 * asks the stored Provider for a factory and passes it to injectViewModelFactory.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PromotionBannerFragmentImpl_MembersInjector implements MembersInjector<PromotionBannerFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public PromotionBannerFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionBannerFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new PromotionBannerFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionBannerFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the public lateinit field. The fragment's lazy viewModel depends on this having
   * happened before it is first read.
   */
  public static void injectViewModelFactory(PromotionBannerFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
