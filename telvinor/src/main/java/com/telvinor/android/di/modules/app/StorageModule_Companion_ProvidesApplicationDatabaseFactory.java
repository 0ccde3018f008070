/*
 * Hands ApplicationDatabase to the graph by passing a Context from the held provider into
 * StorageModule's companion builder. Nothing is cached here, so each get() runs the Room builder
 * again and yields a new database object.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;
import com.telvinor.android.repositories.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesApplicationDatabaseFactory implements Factory<ApplicationDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesApplicationDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationDatabase get() {
    return providesApplicationDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesApplicationDatabaseFactory create(Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesApplicationDatabaseFactory(contextProvider);
  }

  /**
   * Throws through Dagger's null check if the builder call returns null; callable without a
   * factory instance.
   */
  public static ApplicationDatabase providesApplicationDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesApplicationDatabase(context));
  }
}
