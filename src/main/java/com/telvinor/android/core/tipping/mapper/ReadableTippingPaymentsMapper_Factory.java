/*
 * Supplies ReadableTippingPaymentsMapper objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.telvinor.android.core.tipping.mapper;

import dagger.internal.Factory;

public final class ReadableTippingPaymentsMapper_Factory implements Factory<ReadableTippingPaymentsMapper> {
  @Override
  public ReadableTippingPaymentsMapper get() {
    // A new mapper is made per call; only the factory is shared.
    return newInstance();
  }

  public static ReadableTippingPaymentsMapper_Factory create() {
    // Returns the same factory every time, and the holder class delays building it until first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static ReadableTippingPaymentsMapper newInstance() {
    return new ReadableTippingPaymentsMapper();
  }

  private static final class InstanceHolder {
    private static final ReadableTippingPaymentsMapper_Factory INSTANCE = new ReadableTippingPaymentsMapper_Factory();
  }
}
