/*
 * Sets the ViewModel factory on a MapActivityImpl for Dagger. Each injectMembers call asks the
 * stored Provider for a factory and writes it with the static injectViewModelFactory.
 */
package com.telvinor.android.activity.map;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapActivityImpl_MembersInjector implements MembersInjector<MapActivityImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MapActivityImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapActivityImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new MapActivityImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapActivityImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Has to run before the activity's lazy viewModel is first read in onCreate.
   */
  public static void injectViewModelFactory(MapActivityImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
