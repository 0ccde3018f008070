/*
 * Supplies a new TakeawayPayAllowanceModelMapper on each get() call through one stateless factory,
 * the same pattern as the application type mapper factory.
 */
package com.telvinor.android.core.checkout.converter;

import dagger.internal.Factory;

public final class TakeawayPayAllowanceModelMapper_Factory implements Factory<TakeawayPayAllowanceModelMapper> {
  @Override
  public TakeawayPayAllowanceModelMapper get() {
    return newInstance();
  }

  public static TakeawayPayAllowanceModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeawayPayAllowanceModelMapper newInstance() {
    return new TakeawayPayAllowanceModelMapper();
  }

  /**
   * A lazy holder: the JVM creates the factory once, on the first create(), so create() needs no
   * synchronization.
   */
  private static final class InstanceHolder {
    private static final TakeawayPayAllowanceModelMapper_Factory INSTANCE = new TakeawayPayAllowanceModelMapper_Factory();
  }
}
