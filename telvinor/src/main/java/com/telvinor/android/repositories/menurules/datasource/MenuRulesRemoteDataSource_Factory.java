/*
 * Builds MenuRulesRemoteDataSource for Dagger around the MenuRulesService given by the stored
 * provider.
 */
package com.telvinor.android.repositories.menurules.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuRulesRemoteDataSource_Factory implements Factory<MenuRulesRemoteDataSource> {
  private final Provider<MenuRulesService> serviceProvider;

  public MenuRulesRemoteDataSource_Factory(Provider<MenuRulesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MenuRulesRemoteDataSource get() {
    // Each call takes a service from the provider and makes a new data source; create makes a new
    // factory each time rather than sharing one.
    return newInstance(serviceProvider.get());
  }

  public static MenuRulesRemoteDataSource_Factory create(Provider<MenuRulesService> serviceProvider) {
    return new MenuRulesRemoteDataSource_Factory(serviceProvider);
  }

  public static MenuRulesRemoteDataSource newInstance(MenuRulesService service) {
    return new MenuRulesRemoteDataSource(service);
  }
}
