/*
 * Dagger factory for ResendVerificationEmailRepositoryImpl: create wraps a data source provider,
 * and get asks that provider for a data source and hands it to newInstance.
 */
package com.telvinor.android.repositories.verifyaccount;

import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResendVerificationEmailRepositoryImpl_Factory implements Factory<ResendVerificationEmailRepositoryImpl> {
  /**
   * Consulted on each get, never in the constructor.
   */
  private final Provider<ResendVerificationEmailDataSource> dataSourceProvider;

  public ResendVerificationEmailRepositoryImpl_Factory(Provider<ResendVerificationEmailDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ResendVerificationEmailRepositoryImpl get() {
    // Each call builds a new repository; the data source is shared between them only if the
    // provider returns the same one.
    return newInstance(dataSourceProvider.get());
  }

  public static ResendVerificationEmailRepositoryImpl_Factory create(Provider<ResendVerificationEmailDataSource> dataSourceProvider) {
    return new ResendVerificationEmailRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ResendVerificationEmailRepositoryImpl newInstance(ResendVerificationEmailDataSource dataSource) {
    return new ResendVerificationEmailRepositoryImpl(dataSource);
  }
}
