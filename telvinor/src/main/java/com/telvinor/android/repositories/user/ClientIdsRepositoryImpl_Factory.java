/*
 * Dagger factory for ClientIdsRepositoryImpl: it keeps providers for the config repository and the
 * backup manager and, on each get(), takes a value from both and builds a new repository.
 */
package com.telvinor.android.repositories.user;

import android.app.backup.BackupManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientIdsRepositoryImpl_Factory implements Factory<ClientIdsRepositoryImpl> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<BackupManager> backupManagerProvider;

  public ClientIdsRepositoryImpl_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<BackupManager> backupManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.backupManagerProvider = backupManagerProvider;
  }

  @Override
  public ClientIdsRepositoryImpl get() {
    // The config repository comes first and the backup manager second, matching the constructor;
    // the instances are distinct, but the ids they store sit in shared preferences, so each
    // instance reads the same values.
    return newInstance(configRepositoryProvider.get(), backupManagerProvider.get());
  }

  public static ClientIdsRepositoryImpl_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<BackupManager> backupManagerProvider) {
    return new ClientIdsRepositoryImpl_Factory(configRepositoryProvider, backupManagerProvider);
  }

  public static ClientIdsRepositoryImpl newInstance(ConfigRepository configRepository, BackupManager backupManager) {
    return new ClientIdsRepositoryImpl(configRepository, backupManager);
  }
}
