/*
 * Dagger factory for TippingRepository. One shared factory is created lazily by the holder class,
 * and each get builds a new repository because it has no dependencies.
 */
package com.telvinor.android.repositories.tipping;

import dagger.internal.Factory;

public final class TippingRepository_Factory implements Factory<TippingRepository> {
  @Override
  public TippingRepository get() {
    return newInstance();
  }

  public static TippingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingRepository newInstance() {
    return new TippingRepository();
  }

  private static final class InstanceHolder {
    private static final TippingRepository_Factory INSTANCE = new TippingRepository_Factory();
  }
}
