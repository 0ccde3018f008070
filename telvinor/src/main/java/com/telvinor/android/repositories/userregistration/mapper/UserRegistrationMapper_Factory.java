/*
 * Dagger factory for the dependency-free UserRegistrationMapper: create always returns one shared
 * factory, held in a nested class so it is built on first use, while each get builds a new mapper.
 */
package com.telvinor.android.repositories.userregistration.mapper;

import dagger.internal.Factory;

public final class UserRegistrationMapper_Factory implements Factory<UserRegistrationMapper> {
  @Override
  public UserRegistrationMapper get() {
    return newInstance();
  }

  public static UserRegistrationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRegistrationMapper newInstance() {
    return new UserRegistrationMapper();
  }

  private static final class InstanceHolder {
    private static final UserRegistrationMapper_Factory INSTANCE = new UserRegistrationMapper_Factory();
  }
}
