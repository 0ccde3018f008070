/*
 * Dagger factory for OrderPlacementErrorUiMapper. Because the mapper has no constructor
 * dependencies, create() hands out a single factory kept in a holder class, and every get() call
 * returns a new mapper from newInstance.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class OrderPlacementErrorUiMapper_Factory implements Factory<OrderPlacementErrorUiMapper> {
  @Override
  public OrderPlacementErrorUiMapper get() {
    return newInstance();
  }

  public static OrderPlacementErrorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderPlacementErrorUiMapper newInstance() {
    return new OrderPlacementErrorUiMapper();
  }

  private static final class InstanceHolder {
    private static final OrderPlacementErrorUiMapper_Factory INSTANCE = new OrderPlacementErrorUiMapper_Factory();
  }
}
