/*
 * Dagger factory for DistanceMetresUiMapper, which needs no dependencies; create() hands out one
 * shared factory, and each get() call builds a new mapper.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class DistanceMetresUiMapper_Factory implements Factory<DistanceMetresUiMapper> {
  @Override
  public DistanceMetresUiMapper get() {
    return newInstance();
  }

  public static DistanceMetresUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceMetresUiMapper newInstance() {
    return new DistanceMetresUiMapper();
  }

  /**
   * Class initialisation of this holder builds the shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DistanceMetresUiMapper_Factory INSTANCE = new DistanceMetresUiMapper_Factory();
  }
}
