/*
 * Supplies SystemClock to Dagger. create always returns one shared factory, held by InstanceHolder
 * and made on first use, while get builds a new SystemClock on each call.
 */
package com.telvinor.android.util;

import dagger.internal.Factory;

public final class SystemClock_Factory implements Factory<SystemClock> {
  @Override
  public SystemClock get() {
    return newInstance();
  }

  public static SystemClock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemClock newInstance() {
    return new SystemClock();
  }

  private static final class InstanceHolder {
    private static final SystemClock_Factory INSTANCE = new SystemClock_Factory();
  }
}
