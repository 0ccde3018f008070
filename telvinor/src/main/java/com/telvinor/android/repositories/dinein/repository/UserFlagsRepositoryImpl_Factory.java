/*
 * Dagger factory for UserFlagsRepositoryImpl; every get() builds a new repository, yet all share
 * flags through the static preference calls, and create() returns one holder-kept factory.
 */
package com.telvinor.android.repositories.dinein.repository;

import dagger.internal.Factory;

public final class UserFlagsRepositoryImpl_Factory implements Factory<UserFlagsRepositoryImpl> {
  @Override
  public UserFlagsRepositoryImpl get() {
    return newInstance();
  }

  public static UserFlagsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserFlagsRepositoryImpl newInstance() {
    return new UserFlagsRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final UserFlagsRepositoryImpl_Factory INSTANCE = new UserFlagsRepositoryImpl_Factory();
  }
}
