/*
 * Dagger factory for GetSortedCountries. It holds one ConfigRepository provider, reads it only in
 * get(), and builds a new use case on each call.
 */
package com.telvinor.android.core.country;

import com.telvinor.android.repositories.config.ConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSortedCountries_Factory implements Factory<GetSortedCountries> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetSortedCountries_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetSortedCountries get() {
    // The repository is resolved again on every call, so each instance gets whatever the provider
    // yields at that moment.
    return newInstance(configRepositoryProvider.get());
  }

  public static GetSortedCountries_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new GetSortedCountries_Factory(configRepositoryProvider);
  }

  public static GetSortedCountries newInstance(ConfigRepository configRepository) {
    return new GetSortedCountries(configRepository);
  }
}
