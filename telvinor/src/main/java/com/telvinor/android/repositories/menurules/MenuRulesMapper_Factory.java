/*
 * Supplies MenuRulesMapper to Dagger: create returns one shared factory, and get or newInstance
 * builds a new mapper each time.
 */
package com.telvinor.android.repositories.menurules;

import dagger.internal.Factory;

public final class MenuRulesMapper_Factory implements Factory<MenuRulesMapper> {
  @Override
  public MenuRulesMapper get() {
    return newInstance();
  }

  public static MenuRulesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRulesMapper newInstance() {
    return new MenuRulesMapper();
  }

  private static final class InstanceHolder {
    private static final MenuRulesMapper_Factory INSTANCE = new MenuRulesMapper_Factory();
  }
}
