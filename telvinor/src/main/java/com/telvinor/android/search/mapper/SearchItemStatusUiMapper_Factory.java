/*
 * Dagger factory for SearchItemStatusUiMapper, which has no dependencies; create() returns one
 * shared factory, and every get() call constructs a new mapper.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class SearchItemStatusUiMapper_Factory implements Factory<SearchItemStatusUiMapper> {
  @Override
  public SearchItemStatusUiMapper get() {
    return newInstance();
  }

  public static SearchItemStatusUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchItemStatusUiMapper newInstance() {
    return new SearchItemStatusUiMapper();
  }

  /**
   * Initialised on first use of create(), so the single factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final SearchItemStatusUiMapper_Factory INSTANCE = new SearchItemStatusUiMapper_Factory();
  }
}
