/*
 * Creates UserDetailsRepositoryImpl objects for Dagger. Its only dependency is the
 * CoroutineContextProvider from the common package, a different type from the one in the
 * repositories package. get() resolves the provider and calls newInstance, which runs the
 * repository constructor.
 */
package com.telvinor.android.repositories.user;

import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsRepositoryImpl_Factory implements Factory<UserDetailsRepositoryImpl> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public UserDetailsRepositoryImpl_Factory(
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserDetailsRepositoryImpl get() {
    // Every call produces a new repository instance.
    return newInstance(dispatchersProvider.get());
  }

  public static UserDetailsRepositoryImpl_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new UserDetailsRepositoryImpl_Factory(dispatchersProvider);
  }

  public static UserDetailsRepositoryImpl newInstance(CoroutineContextProvider dispatchers) {
    return new UserDetailsRepositoryImpl(dispatchers);
  }
}
