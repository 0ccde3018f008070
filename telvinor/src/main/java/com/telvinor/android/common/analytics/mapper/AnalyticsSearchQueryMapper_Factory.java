/*
 * Supplies AnalyticsSearchQueryMapper to dependency injection. create always returns one shared
 * factory, but each get call builds a new mapper, since the mapper needs no dependencies.
 */
package com.telvinor.android.common.analytics.mapper;

import dagger.internal.Factory;

public final class AnalyticsSearchQueryMapper_Factory implements Factory<AnalyticsSearchQueryMapper> {
  @Override
  public AnalyticsSearchQueryMapper get() {
    return newInstance();
  }

  public static AnalyticsSearchQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsSearchQueryMapper newInstance() {
    return new AnalyticsSearchQueryMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create.
     */
    private static final AnalyticsSearchQueryMapper_Factory INSTANCE = new AnalyticsSearchQueryMapper_Factory();
  }
}
