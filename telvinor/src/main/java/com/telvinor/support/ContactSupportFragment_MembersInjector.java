/*
 * Fills ContactSupportFragment's viewModelFactory from a provider. injectMembers asks the provider
 * for a value on each call and writes it into the field. Java can assign the field directly
 * because a lateinit property exposes its backing field with the property's visibility.
 */
package com.telvinor.support;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactSupportFragment_MembersInjector implements MembersInjector<ContactSupportFragment> {
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  public ContactSupportFragment_MembersInjector(Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactSupportFragment> create(Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    return new ContactSupportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactSupportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ContactSupportFragment instance, ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
