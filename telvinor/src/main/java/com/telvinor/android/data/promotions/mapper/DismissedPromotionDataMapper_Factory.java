/*
 * Supplies DismissedPromotionDataMapper through Dagger's Factory interface. The mapper has no
 * dependencies, so one shared factory builds a new mapper on each get().
 */
package com.telvinor.android.data.promotions.mapper;

import dagger.internal.Factory;

public final class DismissedPromotionDataMapper_Factory implements Factory<DismissedPromotionDataMapper> {
  @Override
  public DismissedPromotionDataMapper get() {
    return newInstance();
  }

  public static DismissedPromotionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DismissedPromotionDataMapper newInstance() {
    return new DismissedPromotionDataMapper();
  }

  /**
   * Class initialisation on first access creates INSTANCE exactly once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final DismissedPromotionDataMapper_Factory INSTANCE = new DismissedPromotionDataMapper_Factory();
  }
}
