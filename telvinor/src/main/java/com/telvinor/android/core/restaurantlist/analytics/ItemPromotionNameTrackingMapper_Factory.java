/*
 * Dagger factory for ItemPromotionNameTrackingMapper. The mapper needs no dependencies, so get()
 * calls newInstance(), and each call builds a new mapper instead of reusing one.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

public final class ItemPromotionNameTrackingMapper_Factory implements Factory<ItemPromotionNameTrackingMapper> {
  public ItemPromotionNameTrackingMapper_Factory() {
  }

  @Override
  public ItemPromotionNameTrackingMapper get() {
    return newInstance();
  }

  public static ItemPromotionNameTrackingMapper_Factory create() {
    return new ItemPromotionNameTrackingMapper_Factory();
  }

  public static ItemPromotionNameTrackingMapper newInstance() {
    return new ItemPromotionNameTrackingMapper();
  }
}
