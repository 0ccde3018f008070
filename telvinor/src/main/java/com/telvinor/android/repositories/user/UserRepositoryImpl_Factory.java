/*
 * Dagger factory that builds a new UserRepositoryImpl from the coroutine context provider on each
 * get(); the user lives in that class's companion object, so the instances still share it.
 */
package com.telvinor.android.repositories.user;

import com.telvinor.android.common.CoroutineContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public UserRepositoryImpl_Factory(Provider<CoroutineContextProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(dispatchersProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<CoroutineContextProvider> dispatchersProvider) {
    return new UserRepositoryImpl_Factory(dispatchersProvider);
  }

  public static UserRepositoryImpl newInstance(CoroutineContextProvider dispatchers) {
    return new UserRepositoryImpl(dispatchers);
  }
}
