/*
 * Provides LocationHistoryDatabase by handing a Context from the held provider to StorageModule's
 * companion builder, which registers the 1-to-2 migration before building. Every get() runs that
 * builder again, as nothing is kept here.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory implements Factory<LocationHistoryDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHistoryDatabase get() {
    return providesLocationHistoryDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory create(Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory(contextProvider);
  }

  /**
   * Callable without a factory when a context is already at hand; a null from the module method
   * raises an exception.
   */
  public static LocationHistoryDatabase providesLocationHistoryDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesLocationHistoryDatabase(context));
  }
}
