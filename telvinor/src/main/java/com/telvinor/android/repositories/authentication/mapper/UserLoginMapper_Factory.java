/*
 * Supplies UserLoginMapper instances for Dagger through one shared factory that the holder class
 * creates lazily, while each get builds a new mapper.
 */
package com.telvinor.android.repositories.authentication.mapper;

import dagger.internal.Factory;

public final class UserLoginMapper_Factory implements Factory<UserLoginMapper> {
  @Override
  public UserLoginMapper get() {
    return newInstance();
  }

  public static UserLoginMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLoginMapper newInstance() {
    return new UserLoginMapper();
  }

  private static final class InstanceHolder {
    private static final UserLoginMapper_Factory INSTANCE = new UserLoginMapper_Factory();
  }
}
