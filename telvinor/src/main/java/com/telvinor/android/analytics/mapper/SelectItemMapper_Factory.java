/*
 * Dagger Factory for SelectItemMapper, which has no dependencies: create returns one shared
 * factory held in InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package com.telvinor.android.analytics.mapper;

import dagger.internal.Factory;

public final class SelectItemMapper_Factory implements Factory<SelectItemMapper> {
  @Override
  public SelectItemMapper get() {
    return newInstance();
  }

  public static SelectItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectItemMapper newInstance() {
    return new SelectItemMapper();
  }

  private static final class InstanceHolder {
    private static final SelectItemMapper_Factory INSTANCE = new SelectItemMapper_Factory();
  }
}
