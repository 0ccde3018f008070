/*
 * Dagger factory for RecentSearchUiMapper, which takes no dependencies; create() always gives the
 * same factory instance, and get() constructs a new mapper each call.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class RecentSearchUiMapper_Factory implements Factory<RecentSearchUiMapper> {
  @Override
  public RecentSearchUiMapper get() {
    return newInstance();
  }

  public static RecentSearchUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchUiMapper newInstance() {
    return new RecentSearchUiMapper();
  }

  /**
   * The nested holder makes the shared factory lazy, built once on first access.
   */
  private static final class InstanceHolder {
    private static final RecentSearchUiMapper_Factory INSTANCE = new RecentSearchUiMapper_Factory();
  }
}
