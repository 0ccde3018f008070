/*
 * Creates MigrationLocationHistory objects for Dagger from two providers, coroutine dispatchers
 * and a LocationHistoryRepository. The constructor and create only store the providers. Resolution
 * waits until get(), which passes both values to newInstance and so to the
 * MigrationLocationHistory constructor.
 */
package com.telvinor.android.database;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationLocationHistory_Factory implements Factory<MigrationLocationHistory> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<LocationHistoryRepository> repositoryProvider;

  public MigrationLocationHistory_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<LocationHistoryRepository> repositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MigrationLocationHistory get() {
    // Dispatchers are resolved before the repository, and a new migration object is built on each
    // call.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get());
  }

  public static MigrationLocationHistory_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<LocationHistoryRepository> repositoryProvider) {
    return new MigrationLocationHistory_Factory(dispatchersProvider, repositoryProvider);
  }

  /**
   * Can also be called directly when both dependencies are already at hand, bypassing the
   * providers.
   */
  public static MigrationLocationHistory newInstance(CoroutineContextProvider dispatchers,
      LocationHistoryRepository repository) {
    return new MigrationLocationHistory(dispatchers, repository);
  }
}
