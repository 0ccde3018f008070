/*
 * Fills the viewModelFactory field of PromotionOptInFragmentImpl. The constructor and create only
 * keep the provider. Each injectMembers call resolves it and passes the value to the static
 * injectViewModelFactory, which assigns the field directly, so that field cannot be private.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PromotionOptInFragmentImpl_MembersInjector implements MembersInjector<PromotionOptInFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionOptInFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionOptInFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionOptInFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionOptInFragmentImpl instance) {
    // Resolved at injection time, so the value depends on the provider's scope rather than on this
    // injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PromotionOptInFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
