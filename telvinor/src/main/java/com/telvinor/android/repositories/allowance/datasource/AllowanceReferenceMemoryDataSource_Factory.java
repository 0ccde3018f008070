/*
 * Supplies the reference data source through a Dagger factory: create() returns one shared factory
 * from a lazily loaded holder, while get() and newInstance() build a new, separate data source
 * each call.
 */
package com.telvinor.android.repositories.allowance.datasource;

import dagger.internal.Factory;

public final class AllowanceReferenceMemoryDataSource_Factory implements Factory<AllowanceReferenceMemoryDataSource> {
  @Override
  public AllowanceReferenceMemoryDataSource get() {
    return newInstance();
  }

  public static AllowanceReferenceMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceReferenceMemoryDataSource newInstance() {
    return new AllowanceReferenceMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final AllowanceReferenceMemoryDataSource_Factory INSTANCE = new AllowanceReferenceMemoryDataSource_Factory();
  }
}
