/*
 * Dagger factory for MenuRepositoryImpl. get pulls a remote data source and an ApplicationDatabase
 * from their providers and builds a new repository on each call. Each repository therefore starts
 * with an empty memory map and a null latest menu.
 */
package com.telvinor.android.repositories.menu;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  /**
   * Supplies the MenuRemoteDataSource, the first constructor argument.
   */
  private final Provider<MenuRemoteDataSource> remoteDataSourceProvider;

  /**
   * Supplies the ApplicationDatabase whose request cache DAO the repository reads and writes.
   */
  private final Provider<ApplicationDatabase> databaseProvider;

  public MenuRepositoryImpl_Factory(Provider<MenuRemoteDataSource> remoteDataSourceProvider, Provider<ApplicationDatabase> databaseProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), databaseProvider.get());
  }

  /**
   * create wraps both providers for use as a Factory. newInstance builds straight from instances
   * already at hand, with the arguments in constructor order.
   */
  public static MenuRepositoryImpl_Factory create(Provider<MenuRemoteDataSource> remoteDataSourceProvider, Provider<ApplicationDatabase> databaseProvider) {
    return new MenuRepositoryImpl_Factory(remoteDataSourceProvider, databaseProvider);
  }

  public static MenuRepositoryImpl newInstance(MenuRemoteDataSource remoteDataSource, ApplicationDatabase database) {
    return new MenuRepositoryImpl(remoteDataSource, database);
  }
}
