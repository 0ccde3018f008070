/*
 * Factory for the BackupManager: get() fetches the Context from its provider and builds a new
 * manager through the module's companion function.
 */
package com.telvinor.android.di.modules.app;

import android.app.backup.BackupManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideBackupManagerFactory implements Factory<BackupManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideBackupManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackupManager get() {
    // Each call builds a new manager; the single instance that the module's @Singleton asks for
    // has to be kept by the component using this factory.
    return provideBackupManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideBackupManagerFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideBackupManagerFactory(contextProvider);
  }

  public static BackupManager provideBackupManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideBackupManager(context));
  }
}
