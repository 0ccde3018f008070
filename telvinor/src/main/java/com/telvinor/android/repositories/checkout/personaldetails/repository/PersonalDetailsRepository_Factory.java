/*
 * Dagger factory that builds PersonalDetailsRepository from a provider of its local data source.
 */
package com.telvinor.android.repositories.checkout.personaldetails.repository;

import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsRepository_Factory implements Factory<PersonalDetailsRepository> {
  private final Provider<PersonalDetailsLocalDataSource> localDataSourceProvider;

  public PersonalDetailsRepository_Factory(Provider<PersonalDetailsLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PersonalDetailsRepository get() {
    // Asks the provider for a data source on every call, so whether repositories share one depends
    // on how that provider is bound.
    return newInstance(localDataSourceProvider.get());
  }

  /**
   * Each call returns a new factory that wraps the given provider.
   */
  public static PersonalDetailsRepository_Factory create(Provider<PersonalDetailsLocalDataSource> localDataSourceProvider) {
    return new PersonalDetailsRepository_Factory(localDataSourceProvider);
  }

  public static PersonalDetailsRepository newInstance(PersonalDetailsLocalDataSource localDataSource) {
    return new PersonalDetailsRepository(localDataSource);
  }
}
