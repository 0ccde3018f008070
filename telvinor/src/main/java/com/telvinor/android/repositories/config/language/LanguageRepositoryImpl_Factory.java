/*
 * Builds LanguageRepositoryImpl from an application provider. create only stores the provider,
 * while get reads it and passes the application to newInstance, which calls the constructor. No
 * instance is kept here, so each get yields a new repository.
 */
package com.telvinor.android.repositories.config.language;

import com.telvinor.android.TakeawayApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<TakeawayApplication> applicationProvider;

  public LanguageRepositoryImpl_Factory(Provider<TakeawayApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<TakeawayApplication> applicationProvider) {
    return new LanguageRepositoryImpl_Factory(applicationProvider);
  }

  public static LanguageRepositoryImpl newInstance(TakeawayApplication application) {
    return new LanguageRepositoryImpl(application);
  }
}
