/*
 * Dagger factory giving a new FavoriteLocalMapper, with its own Gson instance, on each get();
 * create() always returns the single factory held in the lazily loaded holder.
 */
package com.telvinor.android.repositories.favorite.mapper;

import dagger.internal.Factory;

public final class FavoriteLocalMapper_Factory implements Factory<FavoriteLocalMapper> {
  @Override
  public FavoriteLocalMapper get() {
    return newInstance();
  }

  public static FavoriteLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteLocalMapper newInstance() {
    return new FavoriteLocalMapper();
  }

  private static final class InstanceHolder {
    private static final FavoriteLocalMapper_Factory INSTANCE = new FavoriteLocalMapper_Factory();
  }
}
