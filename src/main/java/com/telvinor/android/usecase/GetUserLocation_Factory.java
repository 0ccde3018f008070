/*
 * Supplies GetUserLocation instances to Dagger by pulling a ConfigRepository and a
 * ReverseGeocodeRepository from the two stored providers and handing them to the constructor.
 * create() wraps the providers, get() resolves them on each call, and newInstance() lets callers
 * that already hold both repositories build the use case without providers.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserLocation_Factory implements Factory<GetUserLocation> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  public GetUserLocation_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
  }

  @Override
  public GetUserLocation get() {
    // A fresh GetUserLocation is built per call; any reuse of the repositories comes from the
    // providers, not from this factory.
    return newInstance(configRepositoryProvider.get(), reverseGeocodeRepositoryProvider.get());
  }

  public static GetUserLocation_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider) {
    return new GetUserLocation_Factory(configRepositoryProvider, reverseGeocodeRepositoryProvider);
  }

  public static GetUserLocation newInstance(ConfigRepository configRepository,
      ReverseGeocodeRepository reverseGeocodeRepository) {
    return new GetUserLocation(configRepository, reverseGeocodeRepository);
  }
}
