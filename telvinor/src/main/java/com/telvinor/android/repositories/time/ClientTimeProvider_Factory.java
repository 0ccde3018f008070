/*
 * Dagger factory for ClientTimeProvider. The factory itself is one shared instance, created lazily
 * by the holder class. Each get builds a new provider, because the provider has no dependencies.
 */
package com.telvinor.android.repositories.time;

import dagger.internal.Factory;

public final class ClientTimeProvider_Factory implements Factory<ClientTimeProvider> {
  @Override
  public ClientTimeProvider get() {
    return newInstance();
  }

  public static ClientTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientTimeProvider newInstance() {
    return new ClientTimeProvider();
  }

  private static final class InstanceHolder {
    private static final ClientTimeProvider_Factory INSTANCE = new ClientTimeProvider_Factory();
  }
}
