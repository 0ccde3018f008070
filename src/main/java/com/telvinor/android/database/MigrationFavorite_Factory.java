/*
 * Creates MigrationFavorite objects for Dagger from three providers: coroutine dispatchers, the
 * current FavoriteRepository and the LegacyFavoriteRepository. The constructor and create only
 * store the providers. get() resolves all three and forwards them to newInstance, which calls the
 * MigrationFavorite constructor with them in that same order.
 */
package com.telvinor.android.database;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationFavorite_Factory implements Factory<MigrationFavorite> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<LegacyFavoriteRepository> legacyFavoriteRepositoryProvider;

  public MigrationFavorite_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<LegacyFavoriteRepository> legacyFavoriteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.legacyFavoriteRepositoryProvider = legacyFavoriteRepositoryProvider;
  }

  @Override
  public MigrationFavorite get() {
    // Providers are resolved left to right on every call, so each get() returns a new
    // MigrationFavorite wired with whatever instances the providers hand out at that moment.
    return newInstance(dispatchersProvider.get(), favoriteRepositoryProvider.get(), legacyFavoriteRepositoryProvider.get());
  }

  public static MigrationFavorite_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<LegacyFavoriteRepository> legacyFavoriteRepositoryProvider) {
    return new MigrationFavorite_Factory(dispatchersProvider, favoriteRepositoryProvider, legacyFavoriteRepositoryProvider);
  }

  /**
   * Argument order must match the MigrationFavorite constructor: dispatchers, then the new
   * repository, then the legacy one.
   */
  public static MigrationFavorite newInstance(CoroutineContextProvider dispatchers,
      FavoriteRepository repository, LegacyFavoriteRepository legacyRepository) {
    return new MigrationFavorite(dispatchers, repository, legacyRepository);
  }
}
