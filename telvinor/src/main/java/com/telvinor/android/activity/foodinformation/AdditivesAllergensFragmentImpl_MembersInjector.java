/*
 * Sets the ViewModelProvider.Factory on an AdditivesAllergensFragmentImpl for Dagger.
 * injectMembers asks the stored Provider for a factory on each call and passes it to the static
 * injectViewModelFactory.
 */
package com.telvinor.android.activity.foodinformation;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdditivesAllergensFragmentImpl_MembersInjector implements MembersInjector<AdditivesAllergensFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public AdditivesAllergensFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdditivesAllergensFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new AdditivesAllergensFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdditivesAllergensFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the Kotlin lateinit property through its exposed backing field. After this call,
   * reading viewModelFactory no longer throws UninitializedPropertyAccessException.
   */
  public static void injectViewModelFactory(AdditivesAllergensFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
