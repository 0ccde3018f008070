/*
 * Builds AnalyticsLoginTypeMapper for Dagger: create returns one shared factory, made lazily
 * through the holder class, while get and newInstance make a new mapper on every call.
 */
package com.telvinor.android.activity.sidebar.login;

import dagger.internal.Factory;

public final class AnalyticsLoginTypeMapper_Factory implements Factory<AnalyticsLoginTypeMapper> {
  @Override
  public AnalyticsLoginTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsLoginTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLoginTypeMapper newInstance() {
    return new AnalyticsLoginTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsLoginTypeMapper_Factory INSTANCE = new AnalyticsLoginTypeMapper_Factory();
  }
}
