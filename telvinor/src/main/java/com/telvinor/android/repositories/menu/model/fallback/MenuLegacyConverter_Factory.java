/*
 * Supplies MenuLegacyConverter to Dagger: create returns one shared factory, and get builds a new
 * converter on each call.
 */
package com.telvinor.android.repositories.menu.model.fallback;

import dagger.internal.Factory;

public final class MenuLegacyConverter_Factory implements Factory<MenuLegacyConverter> {
  @Override
  public MenuLegacyConverter get() {
    return newInstance();
  }

  public static MenuLegacyConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuLegacyConverter newInstance() {
    return new MenuLegacyConverter();
  }

  /**
   * The JVM initialises this holder, and so the single factory, on first access.
   */
  private static final class InstanceHolder {
    private static final MenuLegacyConverter_Factory INSTANCE = new MenuLegacyConverter_Factory();
  }
}
