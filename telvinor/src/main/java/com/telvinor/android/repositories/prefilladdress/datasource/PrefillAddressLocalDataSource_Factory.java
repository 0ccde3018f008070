/*
 * A Dagger factory for PrefillAddressLocalDataSource, which has no dependencies. create returns
 * one lazily created shared factory, and every get() builds a new data source instance.
 */
package com.telvinor.android.repositories.prefilladdress.datasource;

import dagger.internal.Factory;

public final class PrefillAddressLocalDataSource_Factory implements Factory<PrefillAddressLocalDataSource> {
  @Override
  public PrefillAddressLocalDataSource get() {
    return newInstance();
  }

  public static PrefillAddressLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrefillAddressLocalDataSource newInstance() {
    return new PrefillAddressLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final PrefillAddressLocalDataSource_Factory INSTANCE = new PrefillAddressLocalDataSource_Factory();
  }
}
