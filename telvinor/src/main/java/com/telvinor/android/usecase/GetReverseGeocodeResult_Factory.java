/*
 * Builds GetReverseGeocodeResult objects for Dagger from a ConfigRepository provider and a
 * ReverseGeocodeRepository provider. create() stores the two providers, get() resolves both on
 * each call, and newInstance() passes them to the constructor in the same order, config first.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReverseGeocodeResult_Factory implements Factory<GetReverseGeocodeResult> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  public GetReverseGeocodeResult_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
  }

  @Override
  public GetReverseGeocodeResult get() {
    // Argument order matches newInstance() and the GetReverseGeocodeResult constructor; the two
    // parameters have distinct types, so a swap would fail to compile rather than bind the wrong
    // repository.
    return newInstance(configRepositoryProvider.get(), reverseGeocodeRepositoryProvider.get());
  }

  public static GetReverseGeocodeResult_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider) {
    return new GetReverseGeocodeResult_Factory(configRepositoryProvider, reverseGeocodeRepositoryProvider);
  }

  public static GetReverseGeocodeResult newInstance(ConfigRepository configRepository,
      ReverseGeocodeRepository reverseGeocodeRepository) {
    return new GetReverseGeocodeResult(configRepository, reverseGeocodeRepository);
  }
}
