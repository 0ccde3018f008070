/*
 * Dagger factory for BadgeUiMapper, which takes no dependencies, so every create() call returns
 * one shared factory while get() builds a new mapper each time.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class BadgeUiMapper_Factory implements Factory<BadgeUiMapper> {
  @Override
  public BadgeUiMapper get() {
    return newInstance();
  }

  public static BadgeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeUiMapper newInstance() {
    return new BadgeUiMapper();
  }

  private static final class InstanceHolder {
    private static final BadgeUiMapper_Factory INSTANCE = new BadgeUiMapper_Factory();
  }
}
