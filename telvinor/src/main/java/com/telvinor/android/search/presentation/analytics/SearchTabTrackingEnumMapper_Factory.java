/*
 * Dagger factory for SearchTabTrackingEnumMapper, a mapper with no dependencies; create() always
 * returns the single shared factory, and each get() call constructs a new mapper.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class SearchTabTrackingEnumMapper_Factory implements Factory<SearchTabTrackingEnumMapper> {
  @Override
  public SearchTabTrackingEnumMapper get() {
    return newInstance();
  }

  public static SearchTabTrackingEnumMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTabTrackingEnumMapper newInstance() {
    return new SearchTabTrackingEnumMapper();
  }

  /**
   * Initialising the holder class builds the shared factory once, on first use of create().
   */
  private static final class InstanceHolder {
    private static final SearchTabTrackingEnumMapper_Factory INSTANCE = new SearchTabTrackingEnumMapper_Factory();
  }
}
