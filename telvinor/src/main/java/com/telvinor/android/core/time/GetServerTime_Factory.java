/*
 * Supplies GetServerTime to Dagger. get() pulls a ConfigRepository and a ServerTimeRepository from
 * the stored providers and passes them to newInstance, which constructs a new use case on every
 * call. The static create works the same as the constructor.
 */
package com.telvinor.android.core.time;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetServerTime_Factory implements Factory<GetServerTime> {
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public GetServerTime_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public GetServerTime get() {
    // Config comes first and server time second, matching the GetServerTime constructor. Both
    // providers are asked again on each get().
    return newInstance(configRepositoryProvider.get(), serverTimeRepositoryProvider.get());
  }

  public static GetServerTime_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new GetServerTime_Factory(configRepositoryProvider, serverTimeRepositoryProvider);
  }

  public static GetServerTime newInstance(ConfigRepository configRepository, ServerTimeRepository serverTimeRepository) {
    return new GetServerTime(configRepository, serverTimeRepository);
  }
}
