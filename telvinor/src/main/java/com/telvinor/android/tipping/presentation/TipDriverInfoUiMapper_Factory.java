/*
 * Creates TipDriverInfoUiMapper objects for Dagger from a single Context provider; get() reads the
 * provider on each call and passes the Context straight into the constructor through
 * newInstance().
 */
package com.telvinor.android.tipping.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipDriverInfoUiMapper_Factory implements Factory<TipDriverInfoUiMapper> {
  private final Provider<Context> contextProvider;

  public TipDriverInfoUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TipDriverInfoUiMapper get() {
    // The factory holds only the provider, not a Context, so each call gets whatever Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static TipDriverInfoUiMapper_Factory create(Provider<Context> contextProvider) {
    return new TipDriverInfoUiMapper_Factory(contextProvider);
  }

  public static TipDriverInfoUiMapper newInstance(Context context) {
    return new TipDriverInfoUiMapper(context);
  }
}
