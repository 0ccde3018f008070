/*
 * Dagger factory for MinimumOrderUiMapper, which has no dependencies; create() returns the one
 * shared factory, and get() constructs a fresh mapper on every call.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class MinimumOrderUiMapper_Factory implements Factory<MinimumOrderUiMapper> {
  @Override
  public MinimumOrderUiMapper get() {
    return newInstance();
  }

  public static MinimumOrderUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinimumOrderUiMapper newInstance() {
    return new MinimumOrderUiMapper();
  }

  /**
   * The holder defers creating the shared factory to the first create() call and runs it once.
   */
  private static final class InstanceHolder {
    private static final MinimumOrderUiMapper_Factory INSTANCE = new MinimumOrderUiMapper_Factory();
  }
}
