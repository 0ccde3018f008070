/*
 * Dagger factory for DineInOrderDetailsRepositoryImpl: each get() builds a new repository, so its
 * in-memory details are not shared between instances.
 */
package com.telvinor.android.repositories.dinein.checkout;

import dagger.internal.Factory;

public final class DineInOrderDetailsRepositoryImpl_Factory implements Factory<DineInOrderDetailsRepositoryImpl> {
  @Override
  public DineInOrderDetailsRepositoryImpl get() {
    return newInstance();
  }

  public static DineInOrderDetailsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInOrderDetailsRepositoryImpl newInstance() {
    return new DineInOrderDetailsRepositoryImpl();
  }

  /**
   * Holder class: the JVM creates the one shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DineInOrderDetailsRepositoryImpl_Factory INSTANCE = new DineInOrderDetailsRepositoryImpl_Factory();
  }
}
