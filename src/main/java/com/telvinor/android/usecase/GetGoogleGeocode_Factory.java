/*
 * Builds GetGoogleGeocode objects for Dagger from two providers, one for ConfigRepository and one
 * for GeocodeRepository. Each get() call asks both providers for a value and passes them to the
 * GetGoogleGeocode constructor, so whether the repositories are shared between instances depends
 * on how the providers were bound.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGoogleGeocode_Factory implements Factory<GetGoogleGeocode> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  public GetGoogleGeocode_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
  }

  @Override
  public GetGoogleGeocode get() {
    // Providers are read in constructor-parameter order, config first, on every call, and this
    // factory keeps no built instance of its own.
    return newInstance(configRepositoryProvider.get(), geocodeRepositoryProvider.get());
  }

  public static GetGoogleGeocode_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider) {
    return new GetGoogleGeocode_Factory(configRepositoryProvider, geocodeRepositoryProvider);
  }

  public static GetGoogleGeocode newInstance(ConfigRepository configRepository,
      GeocodeRepository geocodeRepository) {
    return new GetGoogleGeocode(configRepository, geocodeRepository);
  }
}
