/*
 * Builds CountryRepositoryImpl from three providers, for the remote config source, the
 * TakeawayDatabase and the TakeawayConfiguration. create only stores the providers, while get asks
 * each provider for a value and passes the three to newInstance, the one place the constructor is
 * called. No instance is kept, so every get builds a new repository.
 */
package com.telvinor.android.repositories.config.country;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<ConfigRemoteDataSource> remoteDataSourceProvider;
  private final Provider<TakeawayDatabase> databaseProvider;
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public CountryRepositoryImpl_Factory(Provider<ConfigRemoteDataSource> remoteDataSourceProvider, Provider<TakeawayDatabase> databaseProvider, Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each provider is asked once per call, in constructor order.
    return newInstance(remoteDataSourceProvider.get(), databaseProvider.get(), takeawayConfigurationProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<ConfigRemoteDataSource> remoteDataSourceProvider, Provider<TakeawayDatabase> databaseProvider, Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new CountryRepositoryImpl_Factory(remoteDataSourceProvider, databaseProvider, takeawayConfigurationProvider);
  }

  /**
   * Takes the values directly, so a caller that already holds them can skip the providers.
   */
  public static CountryRepositoryImpl newInstance(ConfigRemoteDataSource remoteDataSource, TakeawayDatabase database, TakeawayConfiguration takeawayConfiguration) {
    return new CountryRepositoryImpl(remoteDataSource, database, takeawayConfiguration);
  }
}
