/*
 * Assigns the three @Inject fields of a TakeawayContent (config repository, selected location
 * repository and view model factory) from Dagger providers. injectMembers resolves each provider
 * once per call and writes the result straight into the public field.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The wildcard type lets one injector serve any TakeawayContent, whatever its activity type.
 */
public final class TakeawayContent_MembersInjector implements MembersInjector<TakeawayContent<?>> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  public TakeawayContent_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TakeawayContent<?>> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    return new TakeawayContent_MembersInjector(configRepositoryProvider, selectedLocationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TakeawayContent<?> instance) {
    // The assignments do not depend on one another; calling again resolves the providers afresh
    // and overwrites the fields.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field without needing an injector instance.
   */
  public static void injectConfigRepository(TakeawayContent<?> instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSelectedLocationRepository(TakeawayContent<?> instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectViewModelFactory(TakeawayContent<?> instance,
      ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
