/*
 * Feeds DineInOrderDao into the graph. get() pulls an ApplicationDatabase from the held provider
 * and passes it to StorageModule's companion, which reads the DAO from it. The factory stores only
 * that provider and keeps no DAO between calls.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesDineInOrderDaoFactory implements Factory<DineInOrderDao> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public StorageModule_Companion_ProvidesDineInOrderDaoFactory(Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DineInOrderDao get() {
    return providesDineInOrderDao(databaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesDineInOrderDaoFactory create(Provider<ApplicationDatabase> databaseProvider) {
    return new StorageModule_Companion_ProvidesDineInOrderDaoFactory(databaseProvider);
  }

  /**
   * Throws through Dagger's null check when the module returns null instead of a DAO.
   */
  public static DineInOrderDao providesDineInOrderDao(ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesDineInOrderDao(database));
  }
}
