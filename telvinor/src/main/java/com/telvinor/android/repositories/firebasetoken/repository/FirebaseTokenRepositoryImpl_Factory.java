/*
 * Dagger factory for FirebaseTokenRepositoryImpl, fed by a provider of ValueDataSource<String>.
 * Which store holds the token is decided by what that provider is bound to, not here. get() builds
 * a new repository from the provider's current value each time; create() makes a new factory per
 * call.
 */
package com.telvinor.android.repositories.firebasetoken.repository;

import com.telvinor.android.repositories.generic.ValueDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTokenRepositoryImpl_Factory implements Factory<FirebaseTokenRepositoryImpl> {
  private final Provider<ValueDataSource<String>> dataSourceProvider;

  public FirebaseTokenRepositoryImpl_Factory(Provider<ValueDataSource<String>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FirebaseTokenRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FirebaseTokenRepositoryImpl_Factory create(Provider<ValueDataSource<String>> dataSourceProvider) {
    return new FirebaseTokenRepositoryImpl_Factory(dataSourceProvider);
  }

  public static FirebaseTokenRepositoryImpl newInstance(ValueDataSource<String> dataSource) {
    return new FirebaseTokenRepositoryImpl(dataSource);
  }
}
