/*
 * Dagger factory that builds a ServerTimeRepositoryImpl around a ClientTimeProvider taken from the
 * injected Provider.
 */
package com.telvinor.android.repositories.time;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerTimeRepositoryImpl_Factory implements Factory<ServerTimeRepositoryImpl> {
  private final Provider<ClientTimeProvider> clientTimeProviderProvider;

  public ServerTimeRepositoryImpl_Factory(Provider<ClientTimeProvider> clientTimeProviderProvider) {
    this.clientTimeProviderProvider = clientTimeProviderProvider;
  }

  @Override
  public ServerTimeRepositoryImpl get() {
    // Each get resolves the provider again and builds a new repository, and each repository has
    // its own offset starting at 0.
    return newInstance(clientTimeProviderProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the factories without dependencies.
   */
  public static ServerTimeRepositoryImpl_Factory create(Provider<ClientTimeProvider> clientTimeProviderProvider) {
    return new ServerTimeRepositoryImpl_Factory(clientTimeProviderProvider);
  }

  /**
   * Builds an instance directly from a clock provider already in hand.
   */
  public static ServerTimeRepositoryImpl newInstance(ClientTimeProvider clientTimeProvider) {
    return new ServerTimeRepositoryImpl(clientTimeProvider);
  }
}
