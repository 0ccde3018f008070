/*
 * Supplies BasketDataSource instances for Dagger through one lazily created shared factory, and
 * each get or newInstance builds a separate data source.
 */
package com.telvinor.android.repositories.basket;

import dagger.internal.Factory;

public final class BasketDataSource_Factory implements Factory<BasketDataSource> {
  @Override
  public BasketDataSource get() {
    return newInstance();
  }

  public static BasketDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketDataSource newInstance() {
    return new BasketDataSource();
  }

  private static final class InstanceHolder {
    private static final BasketDataSource_Factory INSTANCE = new BasketDataSource_Factory();
  }
}
