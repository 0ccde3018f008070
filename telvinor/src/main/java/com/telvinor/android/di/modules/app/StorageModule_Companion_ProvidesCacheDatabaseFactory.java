/*
 * Supplies TakeawayDatabase by passing the TakeawayApplication from the held provider to
 * StorageModule's companion, which calls TakeawayDatabase.getInstance. Nothing here keeps the
 * result, so whether repeated get() calls see one object depends on getInstance.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesCacheDatabaseFactory implements Factory<TakeawayDatabase> {
  private final Provider<TakeawayApplication> applicationProvider;

  public StorageModule_Companion_ProvidesCacheDatabaseFactory(Provider<TakeawayApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TakeawayDatabase get() {
    return providesCacheDatabase(applicationProvider.get());
  }

  public static StorageModule_Companion_ProvidesCacheDatabaseFactory create(Provider<TakeawayApplication> applicationProvider) {
    return new StorageModule_Companion_ProvidesCacheDatabaseFactory(applicationProvider);
  }

  /**
   * Takes the application object itself, not a plain Context, and null-checks what the module
   * returns.
   */
  public static TakeawayDatabase providesCacheDatabase(TakeawayApplication application) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesCacheDatabase(application));
  }
}
