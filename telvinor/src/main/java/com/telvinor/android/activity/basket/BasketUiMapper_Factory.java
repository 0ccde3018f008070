/*
 * Supplies BasketUiMapper instances: create returns one factory shared through the lazily loaded
 * InstanceHolder, while get and newInstance build a new mapper on every call, since the mapper
 * needs no dependencies.
 */
package com.telvinor.android.activity.basket;

import dagger.internal.Factory;

public final class BasketUiMapper_Factory implements Factory<BasketUiMapper> {
  @Override
  public BasketUiMapper get() {
    return newInstance();
  }

  public static BasketUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketUiMapper newInstance() {
    return new BasketUiMapper();
  }

  private static final class InstanceHolder {
    private static final BasketUiMapper_Factory INSTANCE = new BasketUiMapper_Factory();
  }
}
