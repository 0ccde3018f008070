/*
 * Supplies AllowanceOverviewMapper objects, which take no constructor arguments, from one shared
 * factory; the mapper class comes from the allowanceoverview result package.
 */
package com.telvinor.android.repositories.allowance.result;

import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper;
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
    /**
     * Created when create() first touches InstanceHolder, and never replaced afterwards.
     */
    private static final AllowanceOverviewMapper_Factory INSTANCE = new AllowanceOverviewMapper_Factory();
  }
}
