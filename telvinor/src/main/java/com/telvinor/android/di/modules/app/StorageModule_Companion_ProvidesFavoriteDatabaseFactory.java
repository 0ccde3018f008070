/*
 * Supplies FavoriteDatabase by passing a Context from the held provider to StorageModule's
 * companion builder. With no caching here, each get() builds the Room database afresh, and the
 * null check on the static method turns a null result into an exception.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesFavoriteDatabaseFactory implements Factory<FavoriteDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesFavoriteDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteDatabase get() {
    return providesFavoriteDatabase(contextProvider.get());
  }

  /**
   * Only wraps the constructor; the provider is not called until get().
   */
  public static StorageModule_Companion_ProvidesFavoriteDatabaseFactory create(Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesFavoriteDatabaseFactory(contextProvider);
  }

  public static FavoriteDatabase providesFavoriteDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesFavoriteDatabase(context));
  }
}
