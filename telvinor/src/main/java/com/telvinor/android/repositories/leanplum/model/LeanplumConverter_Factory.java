/*
 * Supplies LeanplumConverter objects, which need no dependencies, from one lazily created factory
 * shared by every caller of create().
 */
package com.telvinor.android.repositories.leanplum.model;

import dagger.internal.Factory;

public final class LeanplumConverter_Factory implements Factory<LeanplumConverter> {
  @Override
  public LeanplumConverter get() {
    return newInstance();
  }

  public static LeanplumConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeanplumConverter newInstance() {
    // Returns a distinct converter on every call; only the factory is shared.
    return new LeanplumConverter();
  }

  private static final class InstanceHolder {
    private static final LeanplumConverter_Factory INSTANCE = new LeanplumConverter_Factory();
  }
}
