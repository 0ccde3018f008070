/*
 * Sets the viewModelFactory field that PersonalDetailsFragmentImpl inherits from its parent.
 * injectMembers takes a new value from the stored provider on each call. The static
 * injectViewModelFactory writes the field directly, so it also works without an injector instance.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonalDetailsFragmentImpl_MembersInjector implements MembersInjector<PersonalDetailsFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public PersonalDetailsFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalDetailsFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new PersonalDetailsFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PersonalDetailsFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
