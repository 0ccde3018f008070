/*
 * Builds RestaurantsSearchViewModel instances for dependency injection from a ConfigRepository and
 * a CoroutineContextProvider, each held as a provider. create wraps the providers, get resolves
 * them on each call, and newInstance runs the constructor, so a caller that already holds both
 * objects can skip the providers.
 */
package com.telvinor.android.core.restaurants;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantsSearchViewModel_Factory implements Factory<RestaurantsSearchViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public RestaurantsSearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RestaurantsSearchViewModel get() {
    // Both providers are asked again on every get, so whether instances are shared between view
    // models depends on how those providers are scoped.
    return newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static RestaurantsSearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new RestaurantsSearchViewModel_Factory(configRepositoryProvider, dispatchersProvider);
  }

  public static RestaurantsSearchViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new RestaurantsSearchViewModel(configRepository, dispatchers);
  }
}
