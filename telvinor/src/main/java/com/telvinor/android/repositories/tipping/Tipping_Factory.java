/*
 * Dagger factory for Tipping. One shared factory is created lazily by the holder, and each get
 * builds a new instance because it has no dependencies.
 */
package com.telvinor.android.repositories.tipping;

import dagger.internal.Factory;

public final class Tipping_Factory implements Factory<Tipping> {
  @Override
  public Tipping get() {
    return newInstance();
  }

  public static Tipping_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Tipping newInstance() {
    return new Tipping();
  }

  private static final class InstanceHolder {
    private static final Tipping_Factory INSTANCE = new Tipping_Factory();
  }
}
