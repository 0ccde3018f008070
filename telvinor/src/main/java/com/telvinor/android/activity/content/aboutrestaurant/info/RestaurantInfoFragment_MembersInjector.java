/*
 * Sets the two injected fields of a RestaurantInfoFragment, its view model factory and the config
 * repository, by resolving each Dagger provider once per injectMembers call and assigning the
 * result directly.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantInfoFragment_MembersInjector implements MembersInjector<RestaurantInfoFragment> {
  /**
   * Unlike the other fragments' ViewModelInjectionFactory, this factory is typed as the plain
   * ViewModelProvider.Factory, so any binding of that type satisfies it.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RestaurantInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<RestaurantInfoFragment> create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RestaurantInfoFragment_MembersInjector(factoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectFactory(RestaurantInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(RestaurantInfoFragment instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
