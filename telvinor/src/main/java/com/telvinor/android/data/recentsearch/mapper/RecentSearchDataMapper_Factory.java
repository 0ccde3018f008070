/*
 * Supplies RecentSearchDataMapper through Dagger's Factory interface. The mapper is
 * dependency-free, so a single lazily built factory returns a new mapper from each get().
 */
package com.telvinor.android.data.recentsearch.mapper;

import dagger.internal.Factory;

public final class RecentSearchDataMapper_Factory implements Factory<RecentSearchDataMapper> {
  @Override
  public RecentSearchDataMapper get() {
    return newInstance();
  }

  public static RecentSearchDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchDataMapper newInstance() {
    return new RecentSearchDataMapper();
  }

  private static final class InstanceHolder {
    private static final RecentSearchDataMapper_Factory INSTANCE = new RecentSearchDataMapper_Factory();
  }
}
