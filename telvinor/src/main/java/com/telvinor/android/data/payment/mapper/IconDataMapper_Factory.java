/*
 * Supplies IconDataMapper for Dagger. create() returns one lazily built factory, and each get()
 * constructs a new mapper, which holds no state.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

public final class IconDataMapper_Factory implements Factory<IconDataMapper> {
  @Override
  public IconDataMapper get() {
    return newInstance();
  }

  public static IconDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconDataMapper newInstance() {
    return new IconDataMapper();
  }

  private static final class InstanceHolder {
    private static final IconDataMapper_Factory INSTANCE = new IconDataMapper_Factory();
  }
}
