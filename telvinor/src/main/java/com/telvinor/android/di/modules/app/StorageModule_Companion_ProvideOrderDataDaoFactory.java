/*
 * Feeds OrderDataDao into the graph by calling StorageModule's companion provider with an
 * ApplicationDatabase taken from the held provider. It caches nothing: each get() asks the
 * provider for a database and calls the module method again.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.order.dao.OrderDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvideOrderDataDaoFactory implements Factory<OrderDataDao> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public StorageModule_Companion_ProvideOrderDataDaoFactory(Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDataDao get() {
    return provideOrderDataDao(databaseProvider.get());
  }

  public static StorageModule_Companion_ProvideOrderDataDaoFactory create(Provider<ApplicationDatabase> databaseProvider) {
    return new StorageModule_Companion_ProvideOrderDataDaoFactory(databaseProvider);
  }

  /**
   * Usable without a factory instance; Dagger's null check throws if the module method returns
   * null.
   */
  public static OrderDataDao provideOrderDataDao(ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.provideOrderDataDao(database));
  }
}
