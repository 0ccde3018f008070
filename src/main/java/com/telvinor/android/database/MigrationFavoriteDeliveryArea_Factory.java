/*
 * Supplies MigrationFavoriteDeliveryArea instances to Dagger by resolving a FavoriteRepository
 * from its provider at get() time and passing it to the constructor through newInstance. create
 * and the public constructor only store the provider; neither one calls it.
 */
package com.telvinor.android.database;

import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationFavoriteDeliveryArea_Factory implements Factory<MigrationFavoriteDeliveryArea> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public MigrationFavoriteDeliveryArea_Factory(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public MigrationFavoriteDeliveryArea get() {
    // Each call resolves the repository and constructs a fresh migration object.
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static MigrationFavoriteDeliveryArea_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new MigrationFavoriteDeliveryArea_Factory(favoriteRepositoryProvider);
  }

  public static MigrationFavoriteDeliveryArea newInstance(FavoriteRepository favoriteRepository) {
    return new MigrationFavoriteDeliveryArea(favoriteRepository);
  }
}
