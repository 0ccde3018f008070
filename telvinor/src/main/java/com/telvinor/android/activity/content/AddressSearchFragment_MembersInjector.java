/*
 * Sets the viewModelFactory field of an AddressSearchFragment from a stored provider.
 * injectMembers asks the provider on every call and passes the result to the static helper. The
 * helper assigns the field directly with no null check, so the field must be visible from this
 * package, and the helper can also be called on its own.
 */
package com.telvinor.android.activity.content;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressSearchFragment_MembersInjector implements MembersInjector<AddressSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressSearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressSearchFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddressSearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
