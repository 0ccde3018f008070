/*
 * Dagger factory for the mapper, which has no dependencies; each get() returns a new instance,
 * since nothing here keeps one.
 */
package com.telvinor.android.core.allowanceoverview.mapper;

import dagger.internal.Factory;

public final class AllowanceOverviewUiMapper_Factory implements Factory<AllowanceOverviewUiMapper> {
  public AllowanceOverviewUiMapper_Factory() {
  }

  @Override
  public AllowanceOverviewUiMapper get() {
    return newInstance();
  }

  public static AllowanceOverviewUiMapper_Factory create() {
    return new AllowanceOverviewUiMapper_Factory();
  }

  public static AllowanceOverviewUiMapper newInstance() {
    return new AllowanceOverviewUiMapper();
  }
}
