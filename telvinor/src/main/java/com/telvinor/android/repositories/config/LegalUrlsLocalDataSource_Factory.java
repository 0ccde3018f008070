/*
 * Dagger factory for the argument-free LegalUrlsLocalDataSource; get returns a new instance each
 * time, and create always hands back the one shared factory.
 */
package com.telvinor.android.repositories.config;

import dagger.internal.Factory;

public final class LegalUrlsLocalDataSource_Factory implements Factory<LegalUrlsLocalDataSource> {
  @Override
  public LegalUrlsLocalDataSource get() {
    return newInstance();
  }

  public static LegalUrlsLocalDataSource_Factory create() {
    // The factory is held in InstanceHolder, so it is built on first use.
    return InstanceHolder.INSTANCE;
  }

  public static LegalUrlsLocalDataSource newInstance() {
    return new LegalUrlsLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final LegalUrlsLocalDataSource_Factory INSTANCE = new LegalUrlsLocalDataSource_Factory();
  }
}
