/*
 * Supplies MenuRulesMemoryDataSource to Dagger. create returns one shared factory, but get or
 * newInstance builds a new, empty cache each time.
 */
package com.telvinor.android.repositories.menurules.datasource;

import dagger.internal.Factory;

public final class MenuRulesMemoryDataSource_Factory implements Factory<MenuRulesMemoryDataSource> {
  @Override
  public MenuRulesMemoryDataSource get() {
    return newInstance();
  }

  public static MenuRulesMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRulesMemoryDataSource newInstance() {
    return new MenuRulesMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final MenuRulesMemoryDataSource_Factory INSTANCE = new MenuRulesMemoryDataSource_Factory();
  }
}
