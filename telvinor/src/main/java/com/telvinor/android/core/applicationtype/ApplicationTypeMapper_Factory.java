/*
 * Supplies a new ApplicationTypeMapper on each get() call, from one stateless factory shared
 * through a lazily created holder.
 */
package com.telvinor.android.core.applicationtype;

import dagger.internal.Factory;

public final class ApplicationTypeMapper_Factory implements Factory<ApplicationTypeMapper> {
  @Override
  public ApplicationTypeMapper get() {
    return newInstance();
  }

  public static ApplicationTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationTypeMapper newInstance() {
    return new ApplicationTypeMapper();
  }

  /**
   * The JVM initializes this class once, on the first create(), so every caller gets the same
   * factory without locking.
   */
  private static final class InstanceHolder {
    private static final ApplicationTypeMapper_Factory INSTANCE = new ApplicationTypeMapper_Factory();
  }
}
