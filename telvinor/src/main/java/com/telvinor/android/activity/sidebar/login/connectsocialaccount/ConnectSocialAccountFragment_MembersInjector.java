/*
 * Sets the view-model factory on a ConnectSocialAccountFragment. injectMembers takes a fresh value
 * from the provider on each call and hands it to the static setter, which writes the fragment's
 * field directly, so that field must be visible to this package.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConnectSocialAccountFragment_MembersInjector implements MembersInjector<ConnectSocialAccountFragment> {
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  public ConnectSocialAccountFragment_MembersInjector(Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectSocialAccountFragment> create(Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    return new ConnectSocialAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectSocialAccountFragment instance) {
    // The provider is read here, when a fragment is injected, not when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConnectSocialAccountFragment instance, ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
