/*
 * Builds MenuRulesRepositoryImpl for Dagger from providers of its three dependencies, which are
 * stored once when the factory is constructed.
 */
package com.telvinor.android.repositories.menurules;

import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuRulesRepositoryImpl_Factory implements Factory<MenuRulesRepositoryImpl> {
  private final Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider;

  private final Provider<MenuRulesMapper> mapperProvider;

  public MenuRulesRepositoryImpl_Factory(Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider, Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider, Provider<MenuRulesMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MenuRulesRepositoryImpl get() {
    // Each call asks all three providers again and creates a new repository. Whether repositories
    // share one memory cache therefore depends on what the memory provider returns.
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), mapperProvider.get());
  }

  public static MenuRulesRepositoryImpl_Factory create(Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider, Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider, Provider<MenuRulesMapper> mapperProvider) {
    return new MenuRulesRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataSourceProvider, mapperProvider);
  }

  /**
   * The arguments follow the constructor order: remote source, memory source, mapper.
   */
  public static MenuRulesRepositoryImpl newInstance(MenuRulesRemoteDataSource remoteDataSource, MenuRulesMemoryDataSource memoryDataSource, MenuRulesMapper mapper) {
    return new MenuRulesRepositoryImpl(remoteDataSource, memoryDataSource, mapper);
  }
}
