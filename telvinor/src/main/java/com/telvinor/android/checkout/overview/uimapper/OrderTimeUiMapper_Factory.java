/*
 * Dagger factory for OrderTimeUiMapper with no dependencies. create() returns the holder's one
 * shared factory, created on first use of InstanceHolder, and get() builds a new mapper each time.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class OrderTimeUiMapper_Factory implements Factory<OrderTimeUiMapper> {
  @Override
  public OrderTimeUiMapper get() {
    return newInstance();
  }

  public static OrderTimeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderTimeUiMapper newInstance() {
    return new OrderTimeUiMapper();
  }

  private static final class InstanceHolder {
    private static final OrderTimeUiMapper_Factory INSTANCE = new OrderTimeUiMapper_Factory();
  }
}
