/*
 * Dagger factory for ItemPromotionNameTrackingMapper, a mapper with no dependencies; create()
 * always returns the same factory, while get() and newInstance construct a new mapper per call.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class ItemPromotionNameTrackingMapper_Factory implements Factory<ItemPromotionNameTrackingMapper> {
  @Override
  public ItemPromotionNameTrackingMapper get() {
    return newInstance();
  }

  public static ItemPromotionNameTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemPromotionNameTrackingMapper newInstance() {
    return new ItemPromotionNameTrackingMapper();
  }

  /**
   * The holder class defers building the shared factory until create() is first used, and builds
   * it only once.
   */
  private static final class InstanceHolder {
    private static final ItemPromotionNameTrackingMapper_Factory INSTANCE = new ItemPromotionNameTrackingMapper_Factory();
  }
}
