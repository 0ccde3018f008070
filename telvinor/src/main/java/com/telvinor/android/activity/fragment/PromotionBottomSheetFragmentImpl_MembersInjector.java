/*
 * Sets the ViewModel factory on a PromotionBottomSheetFragmentImpl for Dagger. Each injectMembers
 * call asks the stored Provider for a factory and writes it through injectViewModelFactory.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PromotionBottomSheetFragmentImpl_MembersInjector implements MembersInjector<PromotionBottomSheetFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public PromotionBottomSheetFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionBottomSheetFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new PromotionBottomSheetFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionBottomSheetFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Must run before initViewModel, which the fragment calls right after super.onCreate and which
   * reads this field.
   */
  public static void injectViewModelFactory(PromotionBottomSheetFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
