/*
 * Supplies HistoryOrderMapper instances for injection. create returns one shared factory, built on
 * first use through the holder class, and each get call builds a new mapper.
 */
package com.telvinor.orderhistory;

import dagger.internal.Factory;

public final class HistoryOrderMapper_Factory implements Factory<HistoryOrderMapper> {
  @Override
  public HistoryOrderMapper get() {
    return newInstance();
  }

  public static HistoryOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryOrderMapper newInstance() {
    return new HistoryOrderMapper();
  }

  private static final class InstanceHolder {
    private static final HistoryOrderMapper_Factory INSTANCE = new HistoryOrderMapper_Factory();
  }
}
