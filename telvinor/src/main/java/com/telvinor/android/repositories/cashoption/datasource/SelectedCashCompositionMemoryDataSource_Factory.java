/*
 * Dagger factory for a data source with no dependencies. Create always hands out one shared
 * factory, while get and newInstance build a new data source on every call.
 */
package com.telvinor.android.repositories.cashoption.datasource;

import dagger.internal.Factory;

public final class SelectedCashCompositionMemoryDataSource_Factory implements Factory<SelectedCashCompositionMemoryDataSource> {
  @Override
  public SelectedCashCompositionMemoryDataSource get() {
    return newInstance();
  }

  public static SelectedCashCompositionMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedCashCompositionMemoryDataSource newInstance() {
    return new SelectedCashCompositionMemoryDataSource();
  }

  /**
   * Holder class: the JVM initializes INSTANCE once, the first time create touches it.
   */
  private static final class InstanceHolder {
    private static final SelectedCashCompositionMemoryDataSource_Factory INSTANCE = new SelectedCashCompositionMemoryDataSource_Factory();
  }
}
