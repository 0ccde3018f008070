/*
 * Supplies the overview mapper through a Dagger factory: create() hands back one shared factory
 * from a lazily loaded holder, while get() and newInstance() build a new mapper each call.
 */
package com.telvinor.android.repositories.allowanceoverview.result;

import dagger.internal.Factory;

public final class AllowanceOverviewMapper_Factory implements Factory<AllowanceOverviewMapper> {
  @Override
  public AllowanceOverviewMapper get() {
    return newInstance();
  }

  public static AllowanceOverviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceOverviewMapper newInstance() {
    return new AllowanceOverviewMapper();
  }

  private static final class InstanceHolder {
    private static final AllowanceOverviewMapper_Factory INSTANCE = new AllowanceOverviewMapper_Factory();
  }
}
