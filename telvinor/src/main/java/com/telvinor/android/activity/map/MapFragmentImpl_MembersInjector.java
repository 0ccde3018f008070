/*
 * Sets the ViewModel factory on a MapFragmentImpl for Dagger. Each injectMembers call asks the
 * stored Provider for a factory and writes it with the static injectViewModelFactory.
 */
package com.telvinor.android.activity.map;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapFragmentImpl_MembersInjector implements MembersInjector<MapFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MapFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new MapFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Must run before onCreate reads the fragment's lazy viewModel to hand over the MapArguments.
   */
  public static void injectViewModelFactory(MapFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
