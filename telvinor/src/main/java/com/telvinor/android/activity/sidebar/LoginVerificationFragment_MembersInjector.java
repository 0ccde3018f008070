/*
 * Dagger field injection for LoginVerificationFragment. The one provider supplies a
 * ViewModelProvider.Factory, which each injectMembers call writes straight into the fragment's
 * viewModelFactory field. The field is typed as the plain AndroidX factory interface, so whatever
 * that provider is bound to is what the fragment receives.
 */
package com.telvinor.android.activity.sidebar;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginVerificationFragment_MembersInjector implements MembersInjector<LoginVerificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginVerificationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginVerificationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginVerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginVerificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginVerificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
