/*
 * A Dagger factory that builds the legacy menu data source. It passes a Context from the injected
 * provider to the module's providesLegacyDatabase and rejects a null result. The static proxy
 * takes the Context directly instead of going through the provider.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.menu.database.MenucardDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvidesLegacyDatabaseFactory implements Factory<MenucardDataSource> {
  private final StorageModule module;

  // The context is resolved on each get() call, not when the factory is built.
  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesLegacyDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MenucardDataSource get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(module.providesLegacyDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidesLegacyDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidesLegacyDatabaseFactory(module, contextProvider);
  }

  // The proxy skips the Provider entirely, so the caller must supply a ready Context.
  public static MenucardDataSource proxyProvidesLegacyDatabase(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesLegacyDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
