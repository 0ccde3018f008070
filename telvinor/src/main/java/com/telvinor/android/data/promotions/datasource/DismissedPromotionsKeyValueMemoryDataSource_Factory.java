/*
 * Supplies DismissedPromotionsKeyValueMemoryDataSource through Dagger's Factory interface. The
 * class has a no-argument constructor, so get() simply builds a new store on each call.
 */
package com.telvinor.android.data.promotions.datasource;

import dagger.internal.Factory;

public final class DismissedPromotionsKeyValueMemoryDataSource_Factory implements Factory<DismissedPromotionsKeyValueMemoryDataSource> {
  @Override
  public DismissedPromotionsKeyValueMemoryDataSource get() {
    return newInstance();
  }

  public static DismissedPromotionsKeyValueMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DismissedPromotionsKeyValueMemoryDataSource newInstance() {
    return new DismissedPromotionsKeyValueMemoryDataSource();
  }

  /**
   * Loaded on the first create() call, so the single shared factory is built lazily by class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final DismissedPromotionsKeyValueMemoryDataSource_Factory INSTANCE = new DismissedPromotionsKeyValueMemoryDataSource_Factory();
  }
}
