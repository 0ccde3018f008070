/*
 * Dagger factory for FastlyRequestHelper: it holds providers for the configuration and the server
 * time repository and, on each get, takes one value from each and constructs a new helper.
 */
package com.telvinor.android.repositories.service.fastly;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FastlyRequestHelper_Factory implements Factory<FastlyRequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public FastlyRequestHelper_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public FastlyRequestHelper get() {
    // Both providers are asked on every get, and the two-argument constructor is used, so the
    // optional ServerTimeRepository is whatever that provider returns.
    return newInstance(takeawayConfigurationProvider.get(), serverTimeRepositoryProvider.get());
  }

  public static FastlyRequestHelper_Factory create(Provider<TakeawayConfiguration> takeawayConfigurationProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new FastlyRequestHelper_Factory(takeawayConfigurationProvider, serverTimeRepositoryProvider);
  }

  /**
   * Builds a helper from ready values; passing null for serverTimeRepository gives a helper whose
   * interceptor skips the server time update.
   */
  public static FastlyRequestHelper newInstance(TakeawayConfiguration takeawayConfiguration, ServerTimeRepository serverTimeRepository) {
    return new FastlyRequestHelper(takeawayConfiguration, serverTimeRepository);
  }
}
