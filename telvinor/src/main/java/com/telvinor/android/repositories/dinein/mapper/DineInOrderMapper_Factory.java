/*
 * Dagger factory for DineInOrderMapper; get() builds a new mapper each time, while create() always
 * hands back the single factory kept in a lazily loaded holder class.
 */
package com.telvinor.android.repositories.dinein.mapper;

import dagger.internal.Factory;

public final class DineInOrderMapper_Factory implements Factory<DineInOrderMapper> {
  @Override
  public DineInOrderMapper get() {
    return newInstance();
  }

  public static DineInOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInOrderMapper newInstance() {
    return new DineInOrderMapper();
  }

  private static final class InstanceHolder {
    private static final DineInOrderMapper_Factory INSTANCE = new DineInOrderMapper_Factory();
  }
}
