/*
 * Builds LegacyFavoriteRepositoryImpl objects for Dagger: get() pulls a Context from the stored
 * provider and hands it to newInstance, which calls the constructor, so every get() call yields a
 * new repository.
 */
package com.telvinor.android.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyFavoriteRepositoryImpl_Factory implements Factory<LegacyFavoriteRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public LegacyFavoriteRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyFavoriteRepositoryImpl get() {
    // The Context is resolved on each call, never cached by this factory.
    return newInstance(contextProvider.get());
  }

  public static LegacyFavoriteRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new LegacyFavoriteRepositoryImpl_Factory(contextProvider);
  }

  public static LegacyFavoriteRepositoryImpl newInstance(Context context) {
    return new LegacyFavoriteRepositoryImpl(context);
  }
}
