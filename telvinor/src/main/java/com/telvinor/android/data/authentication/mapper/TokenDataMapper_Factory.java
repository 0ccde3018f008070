/*
 * Supplies TokenDataMapper instances for Dagger. create() returns one shared factory, built lazily
 * on first use, and every get() constructs a new mapper.
 */
package com.telvinor.android.data.authentication.mapper;

import dagger.internal.Factory;

public final class TokenDataMapper_Factory implements Factory<TokenDataMapper> {
  @Override
  public TokenDataMapper get() {
    return newInstance();
  }

  public static TokenDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenDataMapper newInstance() {
    return new TokenDataMapper();
  }

  private static final class InstanceHolder {
    private static final TokenDataMapper_Factory INSTANCE = new TokenDataMapper_Factory();
  }
}
