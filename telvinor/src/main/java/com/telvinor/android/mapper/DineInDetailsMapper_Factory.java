/*
 * Dagger factory for the dependency-free dine-in mapper: create returns one factory held by a
 * holder class loaded on first use, and each get builds a new mapper.
 */
package com.telvinor.android.mapper;

import dagger.internal.Factory;

public final class DineInDetailsMapper_Factory implements Factory<DineInDetailsMapper> {
  @Override
  public DineInDetailsMapper get() {
    return newInstance();
  }

  public static DineInDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInDetailsMapper newInstance() {
    return new DineInDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final DineInDetailsMapper_Factory INSTANCE = new DineInDetailsMapper_Factory();
  }
}
